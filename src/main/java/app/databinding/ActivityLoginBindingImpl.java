/*
 * Concrete binding for a layout with twelve id-mapped views and no variables. The public
 * constructor runs mapBindings over 13 slots, with slot 0 as the root, and the private one casts
 * slots into the superclass, tags the root and marks everything dirty. Dirty state is one long,
 * read and written under this object's lock; executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Any nonzero value, including this initial -1, makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yc.com.physician.R.id.iv_top_icon, 1);
        sViewsWithIds.put(yc.com.physician.R.id.tv_app_name, 2);
        sViewsWithIds.put(yc.com.physician.R.id.tv_country_code, 3);
        sViewsWithIds.put(yc.com.physician.R.id.et_phone, 4);
        sViewsWithIds.put(yc.com.physician.R.id.phone_divider, 5);
        sViewsWithIds.put(yc.com.physician.R.id.tv_user_info_intro, 6);
        sViewsWithIds.put(yc.com.physician.R.id.tv_fast_login, 7);
        sViewsWithIds.put(yc.com.physician.R.id.tv_login_btn, 8);
        sViewsWithIds.put(yc.com.physician.R.id.tv_register_dec, 9);
        sViewsWithIds.put(yc.com.physician.R.id.cb, 10);
        sViewsWithIds.put(yc.com.physician.R.id.tv_user_protocol, 11);
        sViewsWithIds.put(yc.com.physician.R.id.tv_private_policy, 12);
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root plus indices 1 to 12 from sViewsWithIds; a smaller count
        // would leave no room for the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, checkBox takes bindings[10]
        // (R.id.cb), editText takes bindings[4] (R.id.et_phone), and imageLayout takes bindings[5]
        // (R.id.phone_divider) as a plain View.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting the flag and requesting a rebind lets the first scheduled pass reach
        // executeBindings, which clears the flag.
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
        // With a local field count of 0, no observable is ever registered, so there is no change
        // to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
