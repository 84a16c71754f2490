/*
 * Binds the banner of the newer index layout to a list of image strings. setImageUrls, called
 * directly or through setVariable with id 1, stores the list, sets dirty bit 1 and schedules a
 * rebind; the constructor and invalidateAll set bit 2 instead. executeBindings takes and clears
 * the flags under the lock, then hands the current list to BindingAdapters.bindBanner whenever
 * either bit was set. No other view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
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

import app.main.core.util.BindingAdapters;

public class FragmentIndexNewBindingImpl extends FragmentIndexNewBinding {
  /**
   * Maps view ids to slots 2 to 18. Slots 0 and 1 have no entry here, yet the constructor reads
   * them as the refresh layout and the banner, so mapBindings is asked for 19 slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(yc.com.physician.R.id.ll_top_container, 2);
    viewIdMap.put(yc.com.physician.R.id.iv_select_subject, 3);
    viewIdMap.put(yc.com.physician.R.id.tv_app_name, 4);
    viewIdMap.put(yc.com.physician.R.id.iv_search, 5);
    viewIdMap.put(yc.com.physician.R.id.iv_message, 6);
    viewIdMap.put(yc.com.physician.R.id.calendar_constraintLayout, 7);
    viewIdMap.put(yc.com.physician.R.id.iv_calendar, 8);
    viewIdMap.put(yc.com.physician.R.id.tv_calendar, 9);
    viewIdMap.put(yc.com.physician.R.id.nestScrollView, 10);
    viewIdMap.put(yc.com.physician.R.id.subject_viewpager, 11);
    viewIdMap.put(yc.com.physician.R.id.circleIndicator, 12);
    viewIdMap.put(yc.com.physician.R.id.recyclerView_subject, 13);
    viewIdMap.put(yc.com.physician.R.id.rl_news_container, 14);
    viewIdMap.put(yc.com.physician.R.id.tv_new_course_title, 15);
    viewIdMap.put(yc.com.physician.R.id.tv_more_new_course, 16);
    viewIdMap.put(yc.com.physician.R.id.recyclerview_news, 17);
    viewIdMap.put(yc.com.physician.R.id.iv_reward, 18);
  }
  // bit 1: image list changed, bit 2: full rebind requested
  public long dirtyFlags = -1L;

  public FragmentIndexNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private FragmentIndexNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Banner) bindings[1], (ConstraintLayout) bindings[7], (CircleIndicator) bindings[12],
        (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[18], (ImageView) bindings[5],
        (ImageView) bindings[3], (ConstraintLayout) bindings[2], (NestedScrollView) bindings[10],
        (RecyclerView) bindings[13], (RecyclerView) bindings[17], (RelativeLayout) bindings[14],
        (MyViewPager) bindings[11], (MySwipeRefreshLayout) bindings[0], (TextView) bindings[4],
        (TextView) bindings[9], (TextView) bindings[16], (BoldTextView) bindings[15]);
    // Clears the plain tags of the two retained views, then attaches this binding to root under
    // the dataBinding tag id.
    this.banner.setTag(null);
    this.refreshLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Overwrites the -1 initial value with bit 2, so the first pass binds the banner even if no
    // image list was ever set; bindBanner then receives null.
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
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
  public void setImageUrls(List<String> imageUrls) {
    this.mBannerImages = imageUrls;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    // Uses property id 1, the same id setVariable accepts for the image list.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Snapshot-and-reset under the lock: a setImageUrls call arriving after this block sets bit 1
    // again and schedules another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List<String> bannerImages = mBannerImages;
    // The mask 3 covers both bits. Example: after the constructor the flags are 2, and 2 & 3 = 2,
    // so the banner is bound with the current list; after setImageUrls on a clean binding they are
    // 1, and the same call runs.
    if (((dirtyFlags & 3) != 0)) {
      BindingAdapters.bindBanner(this.banner, bannerImages, null, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 1 is handled; the value must be a List or the cast throws ClassCastException, and
    // its element type is not checked. Other ids return false.
    if (1 == variableId) {
      setImageUrls((List<String>) variable);
    } else {
      return false;
    }
    return true;
  }
}
