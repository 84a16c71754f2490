/*
 * Concrete binding for a fourteen-slot layout whose root is a LinearLayout. viewIds numbers
 * thirteen layout ids 1 to 13 in the same order as the superclass parameters, so each argument is
 * simply the next slot. The constructor registers the binding on its root and sets the dirty flag;
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import yc.com.physician.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.ll_index_container, 2);
        viewIds.put(R.id.iv_index_icon, 3);
        viewIds.put(R.id.tv_index_title, 4);
        viewIds.put(R.id.ll_study_container, 5);
        viewIds.put(R.id.iv_headline_icon, 6);
        viewIds.put(R.id.tv_headline_title, 7);
        viewIds.put(R.id.ll_integral_container, 8);
        viewIds.put(R.id.iv_collect_icon, 9);
        viewIds.put(R.id.tv_collect_title, 10);
        viewIds.put(R.id.ll_mine_container, 11);
        viewIds.put(R.id.iv_mine_icon, 12);
        viewIds.put(R.id.tv_mine_title, 13);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Fourteen slots hold the root at 0 plus indices 1 to 13 from viewIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot n goes to parameter n. For example, bindings[4] (R.id.tv_index_title) becomes
        // tvIndexTitle, and bindings[13] (R.id.tv_mine_title) becomes tvMineTitle.
        super(_bindingComponent, _root, 0, (ViewPager) _bindings[1], (LinearLayout) _bindings[2], (ImageView) _bindings[3], (TextView) _bindings[4], (LinearLayout) _bindings[5], (ImageView) _bindings[6], (TextView) _bindings[7], (LinearLayout) _bindings[8], (ImageView) _bindings[9], (TextView) _bindings[10], (LinearLayout) _bindings[11], (ImageView) _bindings[12], (TextView) _bindings[13]);

        // The root slot is cast to LinearLayout, so the layout's root must be that type or
        // construction throws.
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
