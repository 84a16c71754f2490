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

    public CheckFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private CheckFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3], (EditText) bindings[1], (EditText) bindings[9]
                , (EditText) bindings[4], (View) bindings[2], (ImageView) bindings[6]
                , (PhysicianCheckView) bindings[5], (View) bindings[7], (ConstraintLayout) bindings[8]
                , (TextView) bindings[11], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    private static Object[] bindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
