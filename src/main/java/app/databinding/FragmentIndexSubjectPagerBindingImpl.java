/*
 * Binds a layout with no ids or expressions directly on ViewDataBinding. mapBindings is asked for
 * one slot with no id table, and that slot holds the root layout. The dirty flag is set to 1 on
 * construction and by invalidateAll, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentIndexSubjectPagerBindingImpl extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentIndexSubjectPagerBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    // _bindings[0] is the root view
    private FragmentIndexSubjectPagerBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

        // Base-class helper that tags the root view with this binding, so the binding can be found
        // from the view again.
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }
}
