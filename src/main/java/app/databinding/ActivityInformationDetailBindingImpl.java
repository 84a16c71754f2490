/*
 * Binds the information-detail layout: thirteen ids are given slots, the private constructor casts
 * those slots into the base constructor's arguments and keeps the root as mboundView0, and
 * mDirtyFlags records whether a binding pass is pending. invalidateAll, which the constructor also
 * calls, sets the flag and requests a rebind; executeBindings only clears it because no variables
 * or observables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding {

    /**
     * Slot numbers 1 to 13 in listed order, from network_err_view to guideline; 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(yc.com.physician.R.id.network_err_view, 1);
        sViewsWithIds.put(yc.com.physician.R.id.content_constraintLayout,2);
        sViewsWithIds.put(yc.com.physician.R.id.nestScrollView,3);
        sViewsWithIds.put(yc.com.physician.R.id.tv_affiche_title,4);
        sViewsWithIds.put(yc.com.physician.R.id.tv_pub_from,5);
        sViewsWithIds.put(yc.com.physician.R.id.tv_pub_date,6);
        sViewsWithIds.put(yc.com.physician.R.id.divider,7);
        sViewsWithIds.put(yc.com.physician.R.id.affiche_webview,8);
        sViewsWithIds.put(yc.com.physician.R.id.bottom_divider,9);
        sViewsWithIds.put(yc.com.physician.R.id.tv_read_num,10);
        sViewsWithIds.put(yc.com.physician.R.id.tv_praise_num,11);
        sViewsWithIds.put(yc.com.physician.R.id.tv_last_page,12);
        sViewsWithIds.put(yc.com.physician.R.id.guideline,13);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus thirteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: affiche_webview in slot 8 comes
        // first as the PhysicianTextWebView, and guideline in slot 13 is passed as the Guideline.
        super(bindingComponent, root, 0,
                (PhysicianTextWebView) bindings[8], (View) bindings[9], (ConstraintLayout) bindings[2],
                (View) bindings[7], (Guideline) bindings[13], (NestedScrollView) bindings[3], (View) bindings[1],
                (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[10]);
        // Slot 0, the root, is kept as mboundView0 and its plain tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under the data-binding tag key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; this single bit is the only one used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so the pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
