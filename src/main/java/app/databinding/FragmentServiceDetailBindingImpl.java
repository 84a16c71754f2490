/*
 * Builds the service-detail binding. mapBindings finds the root and two id-tagged views, and the
 * private constructor casts them into the parent constructor and stores the binding on the root.
 * One dirty flag under the instance lock records pending work. invalidateAll raises it and
 * requests a rebind, and executeBindings lowers it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public class FragmentServiceDetailBindingImpl extends FragmentServiceDetailBinding  {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title TextView uses slot 1 and the web view slot 2.
        sViewsWithIds.put(yc.com.physician.R.id.tv_question_title, 1);
        sViewsWithIds.put(yc.com.physician.R.id.textWebView, 2);
    }
    public FragmentServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent constructor takes the web view before the title.
        // Each cast throws if the view in that slot has another type.
        super(bindingComponent, root, 0
            , (PhysicianTextWebView) bindings[2]
            , (TextView) bindings[1]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending until executeBindings runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
