/*
 * Concrete binding for a layout whose root is its only mapped view. mapBindings is asked for a
 * single slot with no id table, and slot 0 is passed up as the root ConstraintLayout. The
 * dirty-flag handling matches the other bindings: set to 1 on invalidate, cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginLucencyBindingImpl extends ActivityLoginLucencyBinding  {

    public long mDirtyFlags = -1L;
    public ActivityLoginLucencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With one slot and a null id table, only the root is collected, so element [0] is taken
        // straight from the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    }
    private ActivityLoginLucencyBindingImpl(DataBindingComponent bindingComponent, View root, Object view0) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) view0
        );
        // mRootView is already set by the superclass constructor at this point, so clearing its
        // tag here is safe.
        this.mRootView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
