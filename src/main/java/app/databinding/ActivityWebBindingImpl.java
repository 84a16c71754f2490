/*
 * Binds the web page layout, whose root is the LinearLayout handed to the base class. bindings()
 * maps three slots (root, pbWeb, twbWeb), and the private constructor casts them in that order. It
 * then tags the root and calls invalidateAll, so a rebind is scheduled and the dirty flag stays 1
 * until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(yc.com.physician.R.id.pbWeb, 1);
        sViewsWithIds.put(yc.com.physician.R.id.twbWeb, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (ProgressBar) bindings[1], (PhysicianTextWebView) bindings[2]
        );
        // this.root is the base-class field filled from slot 0, while the bare root on the next
        // line is the constructor parameter.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    private static Object[] bindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: index 0 for the root and indexes 1 and 2 from sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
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
            // For example, right after construction the flag is 1, so this returns true; after
            // executeBindings it is 0 and this returns false.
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
