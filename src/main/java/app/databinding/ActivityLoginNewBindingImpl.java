/*
 * Concrete binding for a layout with six id-mapped views. viewIdMap assigns slots 1 to 6,
 * mapBindings fills seven slots with the root at 0, and the constructor passes cast slots upward,
 * tags the root, then marks itself dirty inline instead of calling invalidateAll. dirtyFlags is
 * the only mutable state and is accessed under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {
  /**
   * Created at declaration, before the static block below runs, so the block's put calls find the
   * map already there.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    viewIdMap.put(yc.com.physician.R.id.iv_top_icon, 1);
    viewIdMap.put(yc.com.physician.R.id.tv_app_name, 2);
    viewIdMap.put(yc.com.physician.R.id.ll_bottom, 3);
    viewIdMap.put(yc.com.physician.R.id.cb, 4);
    viewIdMap.put(yc.com.physician.R.id.tv_user_protocol, 5);
    viewIdMap.put(yc.com.physician.R.id.tv_private_policy, 6);
  }

  public ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow parameter order. For example, checkButton takes bindings[4] (R.id.cb),
    // imageLayout takes bindings[3] (R.id.ll_bottom), and unitText takes bindings[6]
    // (R.id.tv_private_policy).
    super(bindingComponent, root, 0,
        (CheckBox) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2],
        (TextView) bindings[6], (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Has the same effect as invalidateAll: the flag becomes 1 and a rebind is requested.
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
