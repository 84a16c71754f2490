/*
 * Binds the headline fragment layout to typed view references without any data expressions. The
 * public constructor maps the view tree into a seven-slot array, and the private one casts the
 * slots into the parent class and keeps slot 0 as the root. A single dirty flag tracks whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings only clears
 * it, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import yc.com.commonlibrary.TabLayout;

public class FragmentHeadlineMainBindingImpl extends FragmentHeadlineMainBinding  {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    /**
     * Maps layout view ids to slots 1 to 6 of the bindings array. Slot 0 holds the root layout,
     * which is why mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yc.com.physician.R.id.top_container, 1);
        sViewsWithIds.put(yc.com.physician.R.id.tv_study_name, 2);
        sViewsWithIds.put(yc.com.physician.R.id.iv_back_back, 3);
        sViewsWithIds.put(yc.com.physician.R.id.tabLayout, 4);
        sViewsWithIds.put(yc.com.physician.R.id.divider, 5);
        sViewsWithIds.put(yc.com.physician.R.id.viewPager, 6);
    }
    public FragmentHeadlineMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentHeadlineMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from the slot its id was given in sViewsWithIds, not by position;
        // for example, slot 5 (divider) is passed first.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager) bindings[6]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, so the binding can be
        // looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The -1 from the field initializer is replaced by 1 here. Any nonzero value makes
        // hasPendingBindings report true until executeBindings runs.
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
