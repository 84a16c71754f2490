/*
 * Abstract ViewDataBinding base for a ViewPager layout with four container groups, each a
 * LinearLayout with an ImageView and a TextView. The constructor stores every passed view in a
 * public final field. ActivityMainBindingImpl supplies the views from the mapped slots, in the
 * same order as the parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's mapped array (R.id.viewPager).
     */
    public final ViewPager viewPager;

    public final LinearLayout llIndexContainer;

    public final ImageView ivIndexIcon;

    public final TextView tvIndexTitle;

    public final LinearLayout llStudyContainer;

    public final ImageView ivHeadlineIcon;

    public final TextView tvHeadlineTitle;

    public final LinearLayout llIntegralContainer;

    public final ImageView ivCollectIcon;

    public final TextView tvCollectTitle;

    public final LinearLayout llMineContainer;

    public final ImageView ivMineIcon;

    public final TextView tvMineTitle;

    /**
     * The fields are final and set only here, so each field keeps the view reference it received
     * at construction.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, LinearLayout llIndexContainer, ImageView ivIndexIcon, TextView tvIndexTitle, LinearLayout llStudyContainer, ImageView ivHeadlineIcon, TextView tvHeadlineTitle, LinearLayout llIntegralContainer, ImageView ivCollectIcon, TextView tvCollectTitle, LinearLayout llMineContainer, ImageView ivMineIcon, TextView tvMineTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.llIndexContainer = llIndexContainer;
        this.ivIndexIcon = ivIndexIcon;
        this.tvIndexTitle = tvIndexTitle;
        this.llStudyContainer = llStudyContainer;
        this.ivHeadlineIcon = ivHeadlineIcon;
        this.tvHeadlineTitle = tvHeadlineTitle;
        this.llIntegralContainer = llIntegralContainer;
        this.ivCollectIcon = ivCollectIcon;
        this.tvCollectTitle = tvCollectTitle;
        this.llMineContainer = llMineContainer;
        this.ivMineIcon = ivMineIcon;
        this.tvMineTitle = tvMineTitle;
    }
}
