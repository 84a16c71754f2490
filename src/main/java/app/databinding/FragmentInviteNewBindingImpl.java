/*
 * Concrete invite binding. mapBindings fills three slots: the root layout in slot 0 and the two
 * ids of viewIds in slots 1 and 2, which become the cancel image and the save text of the parent.
 * With no variables, the dirty flag only marks a pending rebind; it is set in the constructor and
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;

public class FragmentInviteNewBindingImpl extends FragmentInviteNewBinding {

    public static final SparseIntArray viewIds;

    static {
        // The slot numbers here must match the indices the private constructor casts. Swapping
        // them would hand the wrong view to each cast, and the cast throws ClassCastException when
        // the types differ.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.imgCancel, 1);
        viewIds.put(R.id.save, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentInviteNewBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private FragmentInviteNewBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (TextView) _bindings[2]);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view through the base-class helper.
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
        return true;
    }
}
