/*
 * Concrete binding for the index fragment layout. The public constructor collects ten view slots
 * with mapBindings, and the private one passes them to FragmentIndexBinding in its argument order,
 * with the swipe-refresh layout in slot 0 as the root. There are no variables or observed fields,
 * so the dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.commonlibrary.TabLayout;
import yc.com.commonlibrary.widget.MySwipeRefreshLayout;
import yc.com.commonlibrary.widget.MyViewPager;

public class FragmentIndexBindingImpl extends FragmentIndexBinding  {

    public long mDirtyFlags = -1L;
    /**
     * Slots 1 to 9 come from these ids; slot 0 is the root, so the array has 10 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yc.com.physician.R.id.ll_top_container, 1);
        sViewsWithIds.put(yc.com.physician.R.id.iv_message, 2);
        sViewsWithIds.put(yc.com.physician.R.id.tv_app_name, 3);
        sViewsWithIds.put(yc.com.physician.R.id.iv_search, 4);
        sViewsWithIds.put(yc.com.physician.R.id.tabLayout, 5);
        sViewsWithIds.put(yc.com.physician.R.id.calendar_constraintLayout, 6);
        sViewsWithIds.put(yc.com.physician.R.id.iv_calendar, 7);
        sViewsWithIds.put(yc.com.physician.R.id.tv_calendar, 8);
        sViewsWithIds.put(yc.com.physician.R.id.subject_viewpager, 9);
    }
    public FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (MyViewPager) bindings[9]
            , (MySwipeRefreshLayout) bindings[0]
            , (TabLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
        );
        // Clears the plain tag on the slot-0 view, then attaches this binding to root under the
        // dataBinding tag id.
        this.mSwipeRefresh.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind; the pass that follows sets no views and
        // resets the flag to 0.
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
        // Accepts any id and reports success without storing anything, since this class holds no
        // variable fields.
        return true;
    }
}
