/*
 * Builds the privacy-policy binding from an inflated view tree. The public constructor has
 * mapBindings collect the root and nine id-tagged TextViews into an array. The private constructor
 * casts those views into the parent constructor and registers the binding on the root. One dirty
 * flag, read and written under the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills, using slots 1 to 9.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.tv_top_title, 1);
        viewIds.put(R.id.tv_desc, 2);
        viewIds.put(R.id.tv_btn_detail, 3);
        viewIds.put(R.id.tv_service_clause, 4);
        viewIds.put(R.id.tv_privacy, 5);
        viewIds.put(R.id.tv_unmeng_privacy, 6);
        viewIds.put(R.id.tv_user_info_intro, 7);
        viewIds.put(R.id.tv_not_agree, 8);
        viewIds.put(R.id.tv_agree, 9);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Holds -1, with every bit set, from field initialization until the constructor body sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Asks for 10 slots: the nine entries of viewIds plus the root.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // tvAgree receives slot 9, which viewIds assigns to R.id.tv_agree. A view of another type
        // in a slot makes its cast throw ClassCastException.
        super(_bindingComponent, _root, 0, (TextView) _bindings[9], (TextView) _bindings[3], (TextView) _bindings[2], (TextView) _bindings[8], (TextView) _bindings[5], (TextView) _bindings[4], (TextView) _bindings[1], (TextView) _bindings[6], (TextView) _bindings[7]);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding find it
        // from the root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The flag is set to 1 before the rebind request, so hasPendingBindings already reports
        // true while the pass is waiting.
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
