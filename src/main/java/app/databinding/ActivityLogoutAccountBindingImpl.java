/*
 * Binding that extends ViewDataBinding directly and keeps its own final view fields. viewIds maps
 * three layout ids to slots 1 to 3, and mapBindings fills a four-slot array with the root at slot
 * 0. The constructor assigns fields from those slots, registers itself on the root, and marks
 * itself dirty; executeBindings later clears the flag without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;

public class ActivityLogoutAccountBindingImpl extends ViewDataBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.tv_info_tint, 1);
        viewIds.put(R.id.checkbox, 2);
        viewIds.put(R.id.tv_logout, 3);
    }

    public final ConstraintLayout rootLayout;

    public final TextView tvInfoTint;

    public final CheckBox checkbox;

    public final TextView tvLogout;

    /**
     * -1 reads as pending until the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityLogoutAccountBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private ActivityLogoutAccountBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfoTint = (TextView) _bindings[1];
        this.checkbox = (CheckBox) _bindings[2];
        this.tvLogout = (TextView) _bindings[3];

        // setRootTag stores this binding on the root view under the library's dataBinding key, as
        // the other bindings here do with root.setTag.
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
            // No data is bound, so a pass consists only of clearing the flag under the lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted and nothing is kept.
        return true;
    }
}
