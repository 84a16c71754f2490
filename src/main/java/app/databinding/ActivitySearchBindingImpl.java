/*
 * Binds the search layout's seven views with no data variables. The public constructor maps the
 * tree into eight slots. The private one passes them to the base, tags the root with this binding
 * and calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind. executeBindings only
 * clears the flags, so hasPendingBindings is true from construction until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(yc.com.physician.R.id.constraintLayout, 1);
        sViewsWithIds.put(yc.com.physician.R.id.rl_back_container,2);
        sViewsWithIds.put(yc.com.physician.R.id.iv_back,3);
        sViewsWithIds.put(yc.com.physician.R.id.et_search_keyword,4);
        sViewsWithIds.put(yc.com.physician.R.id.iv_delete_search,5);
        sViewsWithIds.put(yc.com.physician.R.id.tv_search,6);
        sViewsWithIds.put(yc.com.physician.R.id.fl_container,7);
    }
    public long mDirtyFlags = -1L;
    /**
     * The layout's root view, taken from slot 0 of the mapped array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base's parameters. For example, slot 4
        // (et_search_keyword) is the second view argument and slot 2 (rl_back_container) the
        // sixth.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1], (EditText) bindings[4], (FrameLayout) bindings[7],
                (ImageView) bindings[3], (ImageView) bindings[5], (RelativeLayout) bindings[2],
                (TextView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check and both returns sit inside the lock, so the flag is read once while it is
            // held.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
