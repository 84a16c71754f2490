/*
 * Declares the abstract binding type for the subject-detail screen. Its constructor takes 35
 * views: an AppBarLayout, a CollapsingToolbarLayout, five ConstraintLayouts, two LinearLayouts,
 * four ImageViews, eleven TextViews, three plain Views and eight PhysicianSubjectItemViews. The
 * parameter order is the contract the implementing class must follow when it passes the mapped
 * views, and only the binding component, root and local field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import yc.com.physician.ui.view.PhysicianSubjectItemView;

public abstract class FragmentSubjectDetailMainBinding extends ViewDataBinding {
  /**
   * Adding, removing or reordering a parameter means changing the casts in the implementing class
   * to match.
   */
  public FragmentSubjectDetailMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View bgBottom, ConstraintLayout llBottom, LinearLayout llCollapse,
      CollapsingToolbarLayout toolbarLayout, View topView, ImageView iconArrow, ImageView iconChange,
      ImageView iconDetail, ImageView iconShare, ConstraintLayout llAll, LinearLayout llBtn,
      ConstraintLayout llList, ConstraintLayout llTop, PhysicianSubjectItemView mEight,
      PhysicianSubjectItemView mFive, PhysicianSubjectItemView mFour, PhysicianSubjectItemView mNine,
      PhysicianSubjectItemView mOne, PhysicianSubjectItemView mSeven, PhysicianSubjectItemView mSix,
      PhysicianSubjectItemView mThree, View spotLineView, TextView tvChangeText, TextView tvDesc,
      TextView tvDetail, TextView tvSub, TextView tvSubText, TextView tvTopText, TextView tvTopTitle,
      TextView tvUsableBeds, TextView tvUsableBedsLabel, TextView tvSubTitle, TextView tvInfo,
      ConstraintLayout viewWrap) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
