/*
 * Binds the personal-info layout's six item rows without binding data. The public constructor maps
 * the view tree into seven slots through viewIds. The private one passes them to the base, clears
 * the root tag, stores itself on the root and sets dirtyFlags to 1 before requesting a rebind.
 * executeBindings only zeroes dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;
import yc.com.physician.ui.view.PhysicianMineItemLayout;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.mil_user_icon, 1);
        viewIds.put(R.id.mil_user_name, 2);
        viewIds.put(R.id.mil_user_nickname, 3);
        viewIds.put(R.id.mil_user_sex, 4);
        viewIds.put(R.id.mil_user_birthday, 5);
        viewIds.put(R.id.mil_user_sign, 6);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Seven slots cover the root at 0 and the six ids at 1 to 6.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        // The base wants the birthday row first, so slot 5 (mil_user_birthday) leads. Slots 1 to 4
        // follow, and slot 6 comes last for the sign row.
        super(_bindingComponent, _root, 0, (PhysicianMineItemLayout) _bindings[5], (PhysicianMineItemLayout) _bindings[1], (PhysicianMineItemLayout) _bindings[2], (PhysicianMineItemLayout) _bindings[3], (PhysicianMineItemLayout) _bindings[4], (PhysicianMineItemLayout) _bindings[6]);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // These are the same steps as invalidateAll, done inline. The lock orders this write with
        // the synchronized reads and writes in hasPendingBindings and executeBindings.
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
        return true;
    }
}
