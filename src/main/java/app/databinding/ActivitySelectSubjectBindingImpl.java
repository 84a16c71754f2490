/*
 * Binds the subject-selection layout's RecyclerView and title with no data variables. Three mapped
 * slots are passed to the base and the root is tagged with this binding. invalidateAll then sets
 * mDirtyFlags to 1 and requests a rebind, after which executeBindings only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectSubjectBindingImpl extends ActivitySelectSubjectBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(yc.com.physician.R.id.tv_title, 1);
        sViewsWithIds.put(yc.com.physician.R.id.subject_recyclerview,2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, tv_title at 1 and subject_recyclerview at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the RecyclerView first, so slot 2 precedes slot 1.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding(root)
        // return this instance.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the base was built with zero local fields, so no
        // observable is watched.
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
