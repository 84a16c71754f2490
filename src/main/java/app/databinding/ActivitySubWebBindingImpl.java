/*
 * Binds the web screen's views. The public constructor maps the inflated tree into a three-slot
 * array (the root plus the two ids in viewIdMap), and the private one hands those slots to the
 * base class. A single dirty flag, guarded by the instance lock, tracks whether a rebind pass is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public class ActivitySubWebBindingImpl extends ActivitySubWebBinding {
  /**
   * Slot 1 holds pbWeb and slot 2 holds twbWeb; slot 0 is kept for the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(yc.com.physician.R.id.pbWeb, 1);
    viewIdMap.put(yc.com.physician.R.id.twbWeb, 2);
  }

  public ActivitySubWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ActivitySubWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0], (ProgressBar) bindings[1], (PhysicianTextWebView) bindings[2]);
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Setting the flag before requestRebind means hasPendingBindings reports true until
      // executeBindings clears it to 0.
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
