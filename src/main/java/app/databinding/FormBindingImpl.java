package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FormBindingImpl extends SpacedListBindingBase {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297003, 1);
        sViewsWithIds.put(2131296912, 2);
        sViewsWithIds.put(2131296583, 3);
        sViewsWithIds.put(2131296623, 4);
        sViewsWithIds.put(2131296608, 5);
        sViewsWithIds.put(2131297172, 6);
        sViewsWithIds.put(2131296607, 7);
        sViewsWithIds.put(2131297168, 8);
        sViewsWithIds.put(2131297095, 9);
        sViewsWithIds.put(2131296610, 10);
        sViewsWithIds.put(2131296642, 11);
        sViewsWithIds.put(2131296643, 12);
        sViewsWithIds.put(2131296644, 13);
        sViewsWithIds.put(2131296609, 14);
        sViewsWithIds.put(2131297125, 15);
        sViewsWithIds.put(2131297099, 16);
        sViewsWithIds.put(2131296570, 17);
        sViewsWithIds.put(2131297100, 18);
        sViewsWithIds.put(2131297101, 19);
        sViewsWithIds.put(2131296598, 20);
        sViewsWithIds.put(2131297044, 21);
        sViewsWithIds.put(2131297045, 22);
        sViewsWithIds.put(2131297046, 23);
        sViewsWithIds.put(2131296844, 24);
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[3]
                , (ImageView) bindings[20]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (RecyclerView) bindings[24]
                , (Space) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
