/*
 * Abstract ViewDataBinding base for a large layout built around an AppBarLayout and
 * CollapsingToolbarLayout, with ConstraintLayout sections, two RecyclerViews, ten
 * PhysicianMineViewLayout views, and many ImageViews and TextViews. The constructor copies each of
 * its 41 view parameters into a public final field of the same name. Fields and parameters are
 * listed alphabetically by name, not in layout order, so ActivityPayBindingImpl's slot indices
 * jump around when it passes the views up. Callers reach each view through these fields once the
 * subclass has finished constructing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import yc.com.physician.ui.view.PhysicianMineViewLayout;

public abstract class ActivityPayBinding extends ViewDataBinding {

    /**
     * Filled from slot 17 (R.id.alipay_constraintLayout). Slots are assigned by layout id in
     * ActivityPayBindingImpl, not by the position of the field here.
     */
    public final ConstraintLayout alipayConstraintLayout;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ConstraintLayout contentConstraintLayout;
    public final ConstraintLayout gradualContainer;
    public final ImageView ivAliSel;
    public final ImageView ivBack;
    public final ImageView ivBackBack;
    public final ImageView ivBanner;
    public final ImageView ivPayBg;
    public final ImageView ivWxSel;
    /**
     * Ten custom views come from slots 24 to 33. Because the fields are in alphabetical order,
     * mineViewEight comes first even though it takes slot 31, and mineViewOne takes slot 24.
     */
    public final PhysicianMineViewLayout mineViewEight;
    public final PhysicianMineViewLayout mineViewFive;
    public final PhysicianMineViewLayout mineViewFour;
    public final PhysicianMineViewLayout mineViewNine;
    public final PhysicianMineViewLayout mineViewOne;
    public final PhysicianMineViewLayout mineViewSeven;
    public final PhysicianMineViewLayout mineViewSix;
    public final PhysicianMineViewLayout mineViewTen;
    public final PhysicianMineViewLayout mineViewThree;
    public final PhysicianMineViewLayout mineViewTwo;
    public final ConstraintLayout payConstraintLayout;
    /**
     * recyclerViewInterval takes slot 14 (R.id.recyclerView_interval), and recyclerViewItem takes
     * slot 11 (R.id.recyclerView_item).
     */
    public final RecyclerView recyclerViewInterval;
    public final RecyclerView recyclerViewItem;
    public final RelativeLayout rlSubBack;
    /**
     * Typed as a plain View and filled from slot 35 (R.id.space), so any view type at that id
     * fits.
     */
    public final View space;
    public final ConstraintLayout subjectConstraintLayout;
    public final TextView tvAliTitle;
    public final TextView tvDayPrice;
    public final TextView tvMoreSubject;
    public final TextView tvPay;
    public final TextView tvPayMethod;
    public final TextView tvSelectSubjectNum;
    public final TextView tvSelectSubjectTitle;
    public final TextView tvTotalPrice;
    public final TextView tvUnit;
    public final TextView tvVipEquityTitle;
    public final TextView tvVipInterval;
    public final TextView tvWxTitle;
    public final ConstraintLayout vipTimeConstraintLayout;
    public final ConstraintLayout wxConstraintLayout;

    /**
     * Parameters are grouped three per line in the same alphabetical order as the fields. Two
     * parameters of the same type, such as ivBack and ivBackBack, can be swapped at the call site
     * without a compile error.
     */
    public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout alipayConstraintLayout, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout
            , ConstraintLayout contentConstraintLayout, ConstraintLayout gradualContainer, ImageView ivAliSel
            , ImageView ivBack, ImageView ivBackBack, ImageView ivBanner
            , ImageView ivPayBg, ImageView ivWxSel, PhysicianMineViewLayout mineViewEight
            , PhysicianMineViewLayout mineViewFive, PhysicianMineViewLayout mineViewFour, PhysicianMineViewLayout mineViewNine
            , PhysicianMineViewLayout mineViewOne, PhysicianMineViewLayout mineViewSeven, PhysicianMineViewLayout mineViewSix
            , PhysicianMineViewLayout mineViewTen, PhysicianMineViewLayout mineViewThree, PhysicianMineViewLayout mineViewTwo
            , ConstraintLayout payConstraintLayout, RecyclerView recyclerViewInterval, RecyclerView recyclerViewItem
            , RelativeLayout rlSubBack, View space, ConstraintLayout subjectConstraintLayout
            , TextView tvAliTitle, TextView tvDayPrice, TextView tvMoreSubject
            , TextView tvPay, TextView tvPayMethod, TextView tvSelectSubjectNum
            , TextView tvSelectSubjectTitle, TextView tvTotalPrice, TextView tvUnit
            , TextView tvVipEquityTitle, TextView tvVipInterval, TextView tvWxTitle
            , ConstraintLayout vipTimeConstraintLayout, ConstraintLayout wxConstraintLayout
    ) {
        // Fields are assigned after super returns, so ViewDataBinding's constructor cannot see
        // them yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayConstraintLayout = alipayConstraintLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentConstraintLayout = contentConstraintLayout;
        this.gradualContainer = gradualContainer;
        this.ivAliSel = ivAliSel;
        this.ivBack = ivBack;
        this.ivBackBack = ivBackBack;
        this.ivBanner = ivBanner;
        this.ivPayBg = ivPayBg;
        this.ivWxSel = ivWxSel;
        this.mineViewEight = mineViewEight;
        this.mineViewFive = mineViewFive;
        this.mineViewFour = mineViewFour;
        this.mineViewNine = mineViewNine;
        this.mineViewOne = mineViewOne;
        this.mineViewSeven = mineViewSeven;
        this.mineViewSix = mineViewSix;
        this.mineViewTen = mineViewTen;
        this.mineViewThree = mineViewThree;
        this.mineViewTwo = mineViewTwo;
        this.payConstraintLayout = payConstraintLayout;
        this.recyclerViewInterval = recyclerViewInterval;
        this.recyclerViewItem = recyclerViewItem;
        this.rlSubBack = rlSubBack;
        this.space = space;
        this.subjectConstraintLayout = subjectConstraintLayout;
        this.tvAliTitle = tvAliTitle;
        this.tvDayPrice = tvDayPrice;
        this.tvMoreSubject = tvMoreSubject;
        this.tvPay = tvPay;
        this.tvPayMethod = tvPayMethod;
        this.tvSelectSubjectNum = tvSelectSubjectNum;
        this.tvSelectSubjectTitle = tvSelectSubjectTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnit = tvUnit;
        this.tvVipEquityTitle = tvVipEquityTitle;
        this.tvVipInterval = tvVipInterval;
        this.tvWxTitle = tvWxTitle;
        this.vipTimeConstraintLayout = vipTimeConstraintLayout;
        this.wxConstraintLayout = wxConstraintLayout;
    }
}
