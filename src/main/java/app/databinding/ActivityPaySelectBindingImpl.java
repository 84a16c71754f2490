/*
 * Binds the pay-select layout's views without binding any data. The public constructor maps the
 * view tree into a five-slot array through sViewsWithIds. The private one passes the slots to the
 * base and tags the root, then calls invalidateAll, which marks the binding dirty and requests a
 * rebind. That rebind's executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPaySelectBindingImpl extends ActivityPaySelectBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(yc.com.physician.R.id.recyclerView_pay_select, 1);
        sViewsWithIds.put(yc.com.physician.R.id.bottom_container, 2);
        sViewsWithIds.put(yc.com.physician.R.id.tv_select_subject, 3);
        sViewsWithIds.put(yc.com.physician.R.id.tv_next, 4);
    }
    /**
     * Starts at -1, with all bits set, so the binding reads as pending until executeBindings
     * zeroes it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ActivityPaySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ActivityPaySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (bottom_container) goes to the ConstraintLayout parameter and bindings[1] to
        // the RecyclerView. bindings[4] (tv_next) goes to lrRecyclerViewTitle and bindings[3] to
        // lrRecyclerViewTitleIcon.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    private static Object[] bindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 5 is the highest slot index, 4, plus one; slot 0 holds the root.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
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
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
