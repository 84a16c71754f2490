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

public abstract class MineViewBinding extends ViewDataBinding {

    public MineViewBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        super(_bindingComponent, _root, _localFieldCount);
    }
}
