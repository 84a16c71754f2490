package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public class WebBinding extends AbstractWebBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131296798, 1);
        sViewsWithIds.put(2131297237, 2);
    }
    public long mDirtyFlags = -1L;

    public WebBinding(f.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private WebBinding(f.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (ProgressBar) bindings[1], (PhysicianTextWebView) bindings[2]
        );
        this.root.setTag(null);
        root.setTag(f.l.k.a.dataBinding, this);

        A();
    }

    private static Object[] bindings(f.l.e_2 bindingComponent, View root) {
        return ViewDataBinding.D(bindingComponent, root, 3, sViewsWithIds);
    }

    @Override
    public void A() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        H();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
