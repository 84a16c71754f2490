package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianCheckView;

public class CheckFormBinding extends AbstractCheckFormBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131296487, 1);
        sViewsWithIds.put(2131296506, 2);
        sViewsWithIds.put(2131296420, 3);
        sViewsWithIds.put(2131296494, 4);
        sViewsWithIds.put(2131296645, 5);
        sViewsWithIds.put(2131296573, 6);
        sViewsWithIds.put(2131296890, 7);
        sViewsWithIds.put(2131296894, 8);
        sViewsWithIds.put(2131296492, 9);
        sViewsWithIds.put(2131297190, 10);
        sViewsWithIds.put(2131297128, 11);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public CheckFormBinding(f.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private CheckFormBinding(f.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3], (EditText) bindings[1], (EditText) bindings[9]
                , (EditText) bindings[4], (View) bindings[2], (ImageView) bindings[6]
                , (PhysicianCheckView) bindings[5], (View) bindings[7], (ConstraintLayout) bindings[8]
                , (TextView) bindings[11], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(f.l.k.a.dataBinding, this);

        A();
    }

    private static Object[] bindings(f.l.e_2 bindingComponent, View root) {
        return ViewDataBinding.D(bindingComponent, root, 12, sViewsWithIds);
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
