/*
 * Binds the settings layout's views with no data variables. The public constructor maps nine slots
 * through sViewsWithIds. The private one passes eight of them to the base, keeps slot 0 as
 * mRootView, stores this binding on the root and calls invalidateAll, which sets mDirtyFlags to 1
 * and requests a rebind. executeBindings only resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianMineItemLayout;

public class ActivitySetingBindingImpl extends ActivitySetingBinding  {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yc.com.physician.R.id.mil_setting_info, 1);
        sViewsWithIds.put(yc.com.physician.R.id.mil_setting_phone, 2);
        sViewsWithIds.put(yc.com.physician.R.id.wifi_constraintLayout, 3);
        sViewsWithIds.put(yc.com.physician.R.id.tv_switch_title, 4);
        sViewsWithIds.put(yc.com.physician.R.id.switch_btn, 5);
        sViewsWithIds.put(yc.com.physician.R.id.mil_setting_cache, 6);
        sViewsWithIds.put(yc.com.physician.R.id.mil_setting_logout, 7);
        sViewsWithIds.put(yc.com.physician.R.id.tv_setting_exit, 8);
    }
    public ActivitySetingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows go in as cache (6), info (1), logout (7) and phone (2). Then switch_btn (5)
        // becomes showServer, tv_setting_exit (8) unreadText, tv_switch_title (4) versionText and
        // wifi_constraintLayout (3) imageLayout.
        super(bindingComponent, root, 0
            , (PhysicianMineItemLayout) bindings[6]
            , (PhysicianMineItemLayout) bindings[1]
            , (PhysicianMineItemLayout) bindings[7]
            , (PhysicianMineItemLayout) bindings[2]
            , (Switch) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[3]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // Any nonzero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
