package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import yc.com.physician.ui.view.PhysicianMineViewLayout;

public class MineActivityBinding extends MineViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131296343, 1);
        sViewsWithIds.put(2131296422, 2);
        sViewsWithIds.put(2131296437, 3);
        sViewsWithIds.put(2131296619, 4);
        sViewsWithIds.put(2131296583, 5);
        sViewsWithIds.put(2131296584, 6);
        sViewsWithIds.put(2131296941, 7);
        sViewsWithIds.put(2131297182, 8);
        sViewsWithIds.put(2131297181, 9);
        sViewsWithIds.put(2131297121, 10);
        sViewsWithIds.put(2131296837, 11);
        sViewsWithIds.put(2131297283, 12);
        sViewsWithIds.put(2131297231, 13);
        sViewsWithIds.put(2131296836, 14);
        sViewsWithIds.put(2131296797, 15);
        sViewsWithIds.put(2131297144, 16);
        sViewsWithIds.put(2131296336, 17);
        sViewsWithIds.put(2131297030, 18);
        sViewsWithIds.put(2131296580, 19);
        sViewsWithIds.put(2131297321, 20);
        sViewsWithIds.put(2131297234, 21);
        sViewsWithIds.put(2131296648, 22);
        sViewsWithIds.put(2131297230, 23);
        sViewsWithIds.put(2131296724, 24);
        sViewsWithIds.put(2131296729, 25);
        sViewsWithIds.put(2131296728, 26);
        sViewsWithIds.put(2131296722, 27);
        sViewsWithIds.put(2131296721, 28);
        sViewsWithIds.put(2131296726, 29);
        sViewsWithIds.put(2131296725, 30);
        sViewsWithIds.put(2131296720, 31);
        sViewsWithIds.put(2131296723, 32);
        sViewsWithIds.put(2131296727, 33);
        sViewsWithIds.put(2131296530, 34);
        sViewsWithIds.put(2131296912, 35);
        sViewsWithIds.put(2131296856, 36);
        sViewsWithIds.put(2131296582, 37);
        sViewsWithIds.put(2131297215, 38);
        sViewsWithIds.put(2131297210, 39);
        sViewsWithIds.put(2131297062, 40);
        sViewsWithIds.put(2131297143, 41);
    }
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout rootLayout;

    public MineActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private MineActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[17], (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2]
                , (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[34], (ImageView) bindings[19]
                , (ImageView) bindings[37], (ImageView) bindings[5], (ImageView) bindings[6]
                , (ImageView) bindings[4], (ImageView) bindings[22], (PhysicianMineViewLayout) bindings[31]
                , (PhysicianMineViewLayout) bindings[28], (PhysicianMineViewLayout) bindings[27], (PhysicianMineViewLayout) bindings[32]
                , (PhysicianMineViewLayout) bindings[24], (PhysicianMineViewLayout) bindings[30], (PhysicianMineViewLayout) bindings[29]
                , (PhysicianMineViewLayout) bindings[33], (PhysicianMineViewLayout) bindings[26], (PhysicianMineViewLayout) bindings[25]
                , (ConstraintLayout) bindings[15], (RecyclerView) bindings[14], (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[36], (View) bindings[35], (ConstraintLayout) bindings[7]
                , (TextView) bindings[18], (TextView) bindings[40], (TextView) bindings[10]
                , (TextView) bindings[41], (TextView) bindings[16], (TextView) bindings[9]
                , (TextView) bindings[8], (TextView) bindings[39], (TextView) bindings[38]
                , (TextView) bindings[23], (TextView) bindings[13], (TextView) bindings[21]
                , (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[20]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    private static Object[] bindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds);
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
