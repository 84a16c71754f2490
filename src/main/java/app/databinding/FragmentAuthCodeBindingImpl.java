/*
 * Binds a layout of a close icon, two title texts, six EditTexts and a send text. sViewsWithIds
 * gives each id a slot from 1 to 10, and bindings() maps eleven slots with the root at 0. The
 * private constructor passes slots 1 to 10 to the base in its parameter order and keeps slot 0 as
 * rootLayout. invalidateAll marks the binding dirty and schedules a rebind; executeBindings only
 * clears the flag.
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

public class FragmentAuthCodeBindingImpl extends FragmentAuthCodeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_code_title, 2);
        sViewsWithIds.put(R.id.tv_code_tint, 3);
        sViewsWithIds.put(R.id.et_first, 4);
        sViewsWithIds.put(R.id.et_second, 5);
        sViewsWithIds.put(R.id.et_three, 6);
        sViewsWithIds.put(R.id.et_four, 7);
        sViewsWithIds.put(R.id.et_five, 8);
        sViewsWithIds.put(R.id.et_six, 9);
        sViewsWithIds.put(R.id.tv_send_code, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public FragmentAuthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private FragmentAuthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not the slot order. For example, the first
        // EditText parameter receives slot 4 (et_first) and the second receives slot 8 (et_five).
        // Reordering either the map or this list changes which view each parameter gets.
        super(bindingComponent, root, 0
                , (EditText) bindings[4], (EditText) bindings[8], (EditText) bindings[7]
                , (EditText) bindings[5], (EditText) bindings[9], (EditText) bindings[6]
                , (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    private static Object[] bindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten ids above; it must be at least one more than the
        // largest slot index.
        return ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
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
