/*
 * Binds a layout of two images (iv_experience_bg and iv_close) and four texts under a
 * ConstraintLayout root. The static map numbers those six ids 1 to 6, and the public constructor
 * maps seven slots. The private one passes the slots to the base class, keeps slot 0 as mRootView,
 * tags the root and calls invalidateAll. executeBindings resets the dirty flag that
 * hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentExperienceBindingImpl extends FragmentExperienceBinding  {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yc.com.physician.R.id.iv_experience_bg, 1);
        sViewsWithIds.put(yc.com.physician.R.id.tv_experience_title, 2);
        sViewsWithIds.put(yc.com.physician.R.id.tv_reward_title, 3);
        sViewsWithIds.put(yc.com.physician.R.id.tv_reward_content, 4);
        sViewsWithIds.put(yc.com.physician.R.id.tv_use, 5);
        sViewsWithIds.put(yc.com.physician.R.id.iv_close, 6);
    }
    public FragmentExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // alertIcon comes from slot 6 (iv_close) and exploreIcon from slot 1 (iv_experience_bg),
        // then the texts from slots 2, 4, 3 and 5, so the base parameter order does not follow the
        // slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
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
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }
}
