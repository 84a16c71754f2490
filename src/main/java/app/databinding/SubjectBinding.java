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

import yc.com.physician.ui.view.PhysicianSubjectItemView;

public class SubjectBinding extends SubjectBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131296343, 1);
    viewIdMap.put(2131296422, 2);
    viewIdMap.put(2131296639, 3);
    viewIdMap.put(2131297068, 4);
    viewIdMap.put(2131297066, 5);
    viewIdMap.put(2131297192, 6);
    viewIdMap.put(2131296537, 7);
    viewIdMap.put(2131296670, 8);
    viewIdMap.put(2131296415, 9);
    viewIdMap.put(2131296666, 10);
    viewIdMap.put(2131297091, 11);
    viewIdMap.put(2131296671, 12);
    viewIdMap.put(2131297161, 13);
    viewIdMap.put(2131296775, 14);
    viewIdMap.put(2131296618, 15);
    viewIdMap.put(2131297134, 16);
    viewIdMap.put(2131297133, 17);
    viewIdMap.put(2131297005, 18);
    viewIdMap.put(2131296397, 19);
    viewIdMap.put(2131296587, 20);
    viewIdMap.put(2131297194, 21);
    viewIdMap.put(2131297073, 22);
    viewIdMap.put(2131296379, 23);
    viewIdMap.put(2131297282, 24);
    viewIdMap.put(2131296647, 25);
    viewIdMap.put(2131297075, 26);
    viewIdMap.put(2131297165, 27);
    viewIdMap.put(2131296943, 28);
    viewIdMap.put(2131296950, 29);
    viewIdMap.put(2131296944, 30);
    viewIdMap.put(2131296942, 31);
    viewIdMap.put(2131296945, 32);
    viewIdMap.put(2131296948, 33);
    viewIdMap.put(2131296952, 34);
    viewIdMap.put(2131296947, 35);
  }
  public long dirtyFlags = -1L;
  public final CoordinatorLayout rootLayout;

  public SubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIdMap));
  }

  private SubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
