/*
 * Base binding for the newer index layout. It keeps only the banner and the refresh layout out of
 * nineteen view arguments and adds one bindable value, the list of banner image strings.
 * Subclasses store that list through setImageUrls and read it back from mBannerImages when binding
 * the banner.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import yc.com.commonlibrary.widget.BoldTextView;
import yc.com.commonlibrary.widget.MySwipeRefreshLayout;
import yc.com.commonlibrary.widget.MyViewPager;

public abstract class FragmentIndexNewBinding extends ViewDataBinding {
  public final Banner banner;

  public final MySwipeRefreshLayout refreshLayout;

  /**
   * Holds the last list passed to setImageUrls; it is null until that method first runs.
   */
  public List<String> mBannerImages;

  public FragmentIndexNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout calendarConstraintLayout, CircleIndicator circleIndicator, ImageView ivCalendar,
      ImageView ivMessage, ImageView ivReward, ImageView ivSearch, ImageView ivSelectSubject,
      ConstraintLayout llTopContainer, NestedScrollView nestScrollView, RecyclerView recyclerViewSubject,
      RecyclerView recyclerviewNews, RelativeLayout rlNewsContainer, MyViewPager subjectViewpager,
      MySwipeRefreshLayout refreshLayout, TextView tvAppName, TextView tvCalendar, TextView tvMoreNewCourse,
      BoldTextView tvNewCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation below stores the list, sets a dirty bit for it and schedules a rebind.
   */
  public abstract void setImageUrls(List<String> imageUrls);
}
