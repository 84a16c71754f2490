/*
 * Builds the upgrade-screen binding. mapBindings collects the root and nine id-tagged views into
 * ten slots, and the private constructor passes slots 1 to 9 to the parent, which stores them in
 * its fields. The root is then tagged through setRootTag. A dirty flag under the instance lock
 * tracks pending work. It is set to 1 at construction and by invalidateAll, both of which request
 * a rebind, and cleared by executeBindings, which does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;

public class FragmentUpgradeAppBindingImpl extends FragmentUpgradeAppBinding {

    /**
     * Slots 1 to 9 follow the parent constructor's parameter order.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_version, 3);
        viewIds.put(R.id.tv_package, 4);
        viewIds.put(R.id.tv_update_time, 5);
        viewIds.put(R.id.tv_update_content, 6);
        viewIds.put(R.id.tv_version_num, 7);
        viewIds.put(R.id.pb_update, 8);
        viewIds.put(R.id.tv_updata, 9);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentUpgradeAppBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: the nine ids plus the root.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private FragmentUpgradeAppBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Because viewIds follows the parameter order, slot n goes to the nth view parameter; for
        // example, slot 8 (R.id.pb_update) becomes pbUpdate.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (TextView) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[4], (TextView) _bindings[5], (TextView) _bindings[6], (TextView) _bindings[7], (ProgressBar) _bindings[8], (TextView) _bindings[9]);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag records this binding on the root view so it can be found from that view.
        setRootTag(_root);

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Leaves the binding pending until the scheduled pass reaches executeBindings.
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
