/*
 * Binds the service-center layout's views with no data variables. The public constructor maps
 * eight slots through sViewsWithIds. The private one passes them to the base in its parameter
 * order, tags the root with this binding and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags under the instance lock, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding  {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yc.com.physician.R.id.bottom_container, 1);
        sViewsWithIds.put(yc.com.physician.R.id.divider, 2);
        sViewsWithIds.put(yc.com.physician.R.id.tv_first_tint, 3);
        sViewsWithIds.put(yc.com.physician.R.id.tv_second_tint, 4);
        sViewsWithIds.put(yc.com.physician.R.id.tv_qq, 5);
        sViewsWithIds.put(yc.com.physician.R.id.tv_wx, 6);
        sViewsWithIds.put(yc.com.physician.R.id.tv_qq_group, 7);
    }
    public ActivityServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews do not follow slot order. Slots 3, 5 and 7 (tv_first_tint, tv_qq,
        // tv_qq_group) come before slots 4 and 6 (tv_second_tint, tv_wx). Slot 2, the divider,
        // fills the plain View parameter.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Nothing is bound, so the pass only marks all work done, and hasPendingBindings then
            // returns false.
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
