/*
 * Builds the subject-detail binding, the largest view map here. mapBindings fills a 36-slot array
 * with the CoordinatorLayout root and 35 id-tagged views. The private constructor casts each slot
 * into the parent constructor, then clears the root's plain tag and stores the binding under the
 * dataBinding key. A single dirty flag, guarded by the instance lock, tracks pending work. The
 * constructor and invalidateAll set it to 1 and request a rebind, and executeBindings resets it to
 * 0 without touching any view, so the class only holds references to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import yc.com.physician.R;
import yc.com.physician.ui.view.PhysicianSubjectItemView;

public class FragmentSubjectDetailMainBindingImpl extends FragmentSubjectDetailMainBinding {
  /**
   * Maps 35 ids to slots 1 to 35. Slots 28 to 35 are the subject_* ids, and each is later cast to
   * PhysicianSubjectItemView.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.appBarLayout, 1);
    viewIdMap.put(R.id.collapsingToolbarLayout, 2);
    viewIdMap.put(R.id.iv_top_bg, 3);
    viewIdMap.put(R.id.tv_done_title, 4);
    viewIdMap.put(R.id.tv_done_num, 5);
    viewIdMap.put(R.id.tv_study_people, 6);
    viewIdMap.put(R.id.guideline, 7);
    viewIdMap.put(R.id.ll_mine_time, 8);
    viewIdMap.put(R.id.cl_mine_coin, 9);
    viewIdMap.put(R.id.ll_hours_container, 10);
    viewIdMap.put(R.id.tv_hours, 11);
    viewIdMap.put(R.id.ll_rate_container, 12);
    viewIdMap.put(R.id.tv_rate, 13);
    viewIdMap.put(R.id.notice_container, 14);
    viewIdMap.put(R.id.iv_notice_icon, 15);
    viewIdMap.put(R.id.tv_notice_title, 16);
    viewIdMap.put(R.id.tv_notice_more, 17);
    viewIdMap.put(R.id.top_divider, 18);
    viewIdMap.put(R.id.center_constraintLayout, 19);
    viewIdMap.put(R.id.iv_center_icon, 20);
    viewIdMap.put(R.id.tv_subject_experience, 21);
    viewIdMap.put(R.id.tv_experience_btn, 22);
    viewIdMap.put(R.id.bottom_divider, 23);
    viewIdMap.put(R.id.vip_container, 24);
    viewIdMap.put(R.id.iv_vip_icon, 25);
    viewIdMap.put(R.id.tv_expire_time, 26);
    viewIdMap.put(R.id.tv_renew, 27);
    viewIdMap.put(R.id.subject_exercise, 28);
    viewIdMap.put(R.id.subject_test, 29);
    viewIdMap.put(R.id.subject_history, 30);
    viewIdMap.put(R.id.subject_do, 31);
    viewIdMap.put(R.id.subject_like, 32);
    viewIdMap.put(R.id.subject_record, 33);
    viewIdMap.put(R.id.subject_wrong, 34);
    viewIdMap.put(R.id.subject_offline, 35);
  }
  /**
   * -1 is overwritten with 1 before the constructor returns.
   */
  public long dirtyFlags = -1L;
  public final CoordinatorLayout rootLayout;

  public FragmentSubjectDetailMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Asks for 36 slots, which is the 35 entries of viewIdMap plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIdMap));
  }

  private FragmentSubjectDetailMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each of slots 1 to 35 is passed exactly once, in parameter order rather than slot order. For
    // example, mOne receives slot 35 (R.id.subject_offline), mFive slot 28
    // (R.id.subject_exercise), and topView slot 7 (R.id.guideline), which is cast only to View. If
    // any slot holds a view of another type, its cast throws ClassCastException and the binding is
    // not created.
    super(bindingComponent, root, 0,
        (AppBarLayout) bindings[1], (View) bindings[23], (ConstraintLayout) bindings[19],
        (LinearLayout) bindings[9], (CollapsingToolbarLayout) bindings[2], (View) bindings[7],
        (ImageView) bindings[20], (ImageView) bindings[15], (ImageView) bindings[3], (ImageView) bindings[25],
        (ConstraintLayout) bindings[10], (LinearLayout) bindings[8], (ConstraintLayout) bindings[12],
        (ConstraintLayout) bindings[14], (PhysicianSubjectItemView) bindings[31],
        (PhysicianSubjectItemView) bindings[28], (PhysicianSubjectItemView) bindings[30],
        (PhysicianSubjectItemView) bindings[32], (PhysicianSubjectItemView) bindings[35],
        (PhysicianSubjectItemView) bindings[33], (PhysicianSubjectItemView) bindings[29],
        (PhysicianSubjectItemView) bindings[34], (View) bindings[18], (TextView) bindings[5],
        (TextView) bindings[4], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[11],
        (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[27],
        (TextView) bindings[6], (TextView) bindings[21], (ConstraintLayout) bindings[24]);
    // The layout root must be a CoordinatorLayout, unlike the ConstraintLayout roots of the other
    // screens.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // After this call, DataBindingUtil.getBinding on the root returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The flag is written under the lock before requestRebind, so any thread checking
    // hasPendingBindings sees the pending state.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
