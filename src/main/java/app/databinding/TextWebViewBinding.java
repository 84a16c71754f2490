package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public class TextWebViewBinding extends WebViewBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(2131296798, 1);
    viewIdMap.put(2131297237, 2);
  }

  public TextWebViewBinding(f.l.e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.D(bindingComponent, root, 3, viewIdMap));
  }

  private TextWebViewBinding(f.l.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0], (ProgressBar) bindings[1], (PhysicianTextWebView) bindings[2]);
    this.root.setTag(null);
    root.setTag(f.l.k.a.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    H();
  }

  @Override
  public void A() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    H();
  }

  @Override
  public boolean z() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean E(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void h() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
