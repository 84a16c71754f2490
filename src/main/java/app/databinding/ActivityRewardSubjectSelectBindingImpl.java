/*
 * Binds the reward-subject selection layout's two views with no data variables. Construction maps
 * three slots through viewIds, hands slots 1 and 2 to the base, tags the root with this binding
 * and marks it dirty before requesting a rebind. executeBindings then clears dirtyFlags and
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityRewardSubjectSelectBindingImpl extends ActivityRewardSubjectSelectBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(yc.com.physician.R.id.bottom_container, 1);
        viewIds.put(yc.com.physician.R.id.tv_sure, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the start until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityRewardSubjectSelectBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Three slots: 0 for the root, 1 for bottom_container and 2 for tv_sure.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private ActivityRewardSubjectSelectBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ConstraintLayout) _bindings[1], (TextView) _bindings[2]);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and any value without storing it anywhere.
        return true;
    }
}
