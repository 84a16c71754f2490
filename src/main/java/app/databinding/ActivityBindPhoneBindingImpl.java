/*
 * Binds the bind-phone layout: sViewsWithIds assigns slots, the private constructor casts those
 * slots into the base class's constructor arguments and keeps the root, and mDirtyFlags alone
 * records whether a binding pass is due. The constructor ends with invalidateAll, so a first pass
 * is scheduled at once; executeBindings then only clears the flag because no variables or
 * observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;
import yc.com.physician.ui.view.PhysicianCheckView;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.first_divider, 2);
        sViewsWithIds.put(R.id.code_container, 3);
        sViewsWithIds.put(R.id.et_verifyCode, 4);
        sViewsWithIds.put(R.id.iv_verifyCode, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.second_divider, 7);
        sViewsWithIds.put(R.id.send_container, 8);
        sViewsWithIds.put(R.id.et_smsCode, 9);
        sViewsWithIds.put(R.id.tv_sms_code, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The static helper builds the slot array inside the this(...) call, where separate
        // statements can't run before delegating.
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3
        // (code_container) is passed first as the ConstraintLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3], (EditText) bindings[1], (EditText) bindings[9]
                , (EditText) bindings[4], (View) bindings[2], (ImageView) bindings[6]
                , (PhysicianCheckView) bindings[5], (View) bindings[7], (ConstraintLayout) bindings[8]
                , (TextView) bindings[11], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the data-binding tag key on the root view passed in.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    private static Object[] bindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids in sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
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
