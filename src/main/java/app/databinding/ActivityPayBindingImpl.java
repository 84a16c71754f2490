/*
 * Concrete binding for a 42-slot layout whose root is a CoordinatorLayout. sViewsWithIds assigns
 * 41 layout ids to slots 1 to 41, a static helper runs mapBindings with that table, and the
 * private constructor casts each slot into the superclass parameter that matches its id. The
 * constructor then clears the root's plain tag, tags the root with this binding, and calls
 * invalidateAll. Dirty state is one long, guarded by this object's lock and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import yc.com.physician.R;
import yc.com.physician.ui.view.PhysicianMineViewLayout;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    /**
     * Created at declaration, so the static block below fills an existing map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.content_constraintLayout, 3);
        sViewsWithIds.put(R.id.iv_pay_bg, 4);
        sViewsWithIds.put(R.id.iv_back_back, 5);
        sViewsWithIds.put(R.id.iv_banner, 6);
        sViewsWithIds.put(R.id.subject_constraintLayout, 7);
        sViewsWithIds.put(R.id.tv_select_subject_title, 8);
        sViewsWithIds.put(R.id.tv_select_subject_num, 9);
        sViewsWithIds.put(R.id.tv_more_subject, 10);
        sViewsWithIds.put(R.id.recyclerView_item, 11);
        sViewsWithIds.put(R.id.vip_time_constraintLayout, 12);
        sViewsWithIds.put(R.id.tv_vip_interval, 13);
        sViewsWithIds.put(R.id.recyclerView_interval, 14);
        sViewsWithIds.put(R.id.pay_constraintLayout, 15);
        sViewsWithIds.put(R.id.tv_pay_method, 16);
        sViewsWithIds.put(R.id.alipay_constraintLayout, 17);
        sViewsWithIds.put(R.id.tv_ali_title, 18);
        sViewsWithIds.put(R.id.iv_ali_sel, 19);
        sViewsWithIds.put(R.id.wx_constraintLayout, 20);
        sViewsWithIds.put(R.id.tv_wx_title, 21);
        sViewsWithIds.put(R.id.iv_wx_sel, 22);
        sViewsWithIds.put(R.id.tv_vip_equity_title, 23);
        sViewsWithIds.put(R.id.mineView_one, 24);
        sViewsWithIds.put(R.id.mineView_two, 25);
        sViewsWithIds.put(R.id.mineView_three, 26);
        sViewsWithIds.put(R.id.mineView_four, 27);
        sViewsWithIds.put(R.id.mineView_five, 28);
        sViewsWithIds.put(R.id.mineView_six, 29);
        sViewsWithIds.put(R.id.mineView_seven, 30);
        sViewsWithIds.put(R.id.mineView_eight, 31);
        sViewsWithIds.put(R.id.mineView_nine, 32);
        sViewsWithIds.put(R.id.mineView_ten, 33);
        sViewsWithIds.put(R.id.gradual_container, 34);
        sViewsWithIds.put(R.id.space, 35);
        sViewsWithIds.put(R.id.rl_sub_back, 36);
        sViewsWithIds.put(R.id.iv_back, 37);
        sViewsWithIds.put(R.id.tv_unit, 38);
        sViewsWithIds.put(R.id.tv_total_price, 39);
        sViewsWithIds.put(R.id.tv_day_price, 40);
        sViewsWithIds.put(R.id.tv_pay, 41);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout rootLayout;

    /**
     * The helper runs before the private constructor, because the array must exist before any slot
     * can be cast.
     */
    public ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot whose id names the matching field. For example, ivBack takes
        // bindings[37] (R.id.iv_back), tvPay takes bindings[41] (R.id.tv_pay), and tvDayPrice
        // takes bindings[40] (R.id.tv_day_price).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[17], (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2]
                , (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[34], (ImageView) bindings[19]
                , (ImageView) bindings[37], (ImageView) bindings[5], (ImageView) bindings[6]
                , (ImageView) bindings[4], (ImageView) bindings[22], (PhysicianMineViewLayout) bindings[31]
                , (PhysicianMineViewLayout) bindings[28], (PhysicianMineViewLayout) bindings[27], (PhysicianMineViewLayout) bindings[32]
                , (PhysicianMineViewLayout) bindings[24], (PhysicianMineViewLayout) bindings[30], (PhysicianMineViewLayout) bindings[29]
                , (PhysicianMineViewLayout) bindings[33], (PhysicianMineViewLayout) bindings[26], (PhysicianMineViewLayout) bindings[25]
                , (ConstraintLayout) bindings[15], (RecyclerView) bindings[14], (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[36], (View) bindings[35], (ConstraintLayout) bindings[7]
                , (TextView) bindings[18], (TextView) bindings[40], (TextView) bindings[10]
                , (TextView) bindings[41], (TextView) bindings[16], (TextView) bindings[9]
                , (TextView) bindings[8], (TextView) bindings[39], (TextView) bindings[38]
                , (TextView) bindings[23], (TextView) bindings[13], (TextView) bindings[21]
                , (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[20]);
        // The root slot is cast to CoordinatorLayout, so a different root type throws
        // ClassCastException here.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    private static Object[] bindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Forty-two slots hold the root at 0 plus indices 1 to 41 from sViewsWithIds; the count
        // must exceed the largest index.
        return ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 under the lock, then requesting a rebind, lets hasPendingBindings
                // return true until executeBindings runs.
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
            // The int 0 widens to long, so this resets the flags just as 0L would in the other
            // bindings.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
