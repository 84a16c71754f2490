/*
 * Binds the exam-calendar layout: sixteen view ids get slots in sViewsWithIds, the private
 * constructor casts each slot into the base constructor's arguments and keeps the root as
 * mboundView0, and mDirtyFlags marks a pending binding pass. The constructor calls invalidateAll,
 * so a pass is scheduled as soon as the binding exists; executeBindings only clears the flag since
 * no variables or observables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;
import yc.com.physician.ui.view.PhysicianTextWebView;

public class ActivityExamCalendarBindingImpl extends ActivityExamCalendarBinding {

    /**
     * One slot per layout id, from 1 (top_constraintLayout) to 16 (calendar_webView); slot 0 is
     * left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.top_constraintLayout, 1);
        sViewsWithIds.put(R.id.space,2);
        sViewsWithIds.put(R.id.top_container,3);
        sViewsWithIds.put(R.id.rl_back_back,4);
        sViewsWithIds.put(R.id.iv_back,5);
        sViewsWithIds.put(R.id.tv_title,6);
        sViewsWithIds.put(R.id.tv_location,7);
        sViewsWithIds.put(R.id.calendar_constraintLayout,8);
        sViewsWithIds.put(R.id.tv_build_title,9);
        sViewsWithIds.put(R.id.tv_count_down,10);
        sViewsWithIds.put(R.id.tv_days_num,11);
        sViewsWithIds.put(R.id.tv_three_num,12);
        sViewsWithIds.put(R.id.tv_second_num,13);
        sViewsWithIds.put(R.id.tv_first_num,14);
        sViewsWithIds.put(R.id.tv_online_query,15);
        sViewsWithIds.put(R.id.calendar_webView,16);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root plus the sixteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityExamCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the base constructor's parameters, not by slot:
        // calendar_constraintLayout in slot 8 comes first and tv_title in slot 6 comes last.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[8], (PhysicianTextWebView) bindings[16], (ImageView) bindings[5],
                (RelativeLayout) bindings[4], (View) bindings[2], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[15],
                (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under the data-binding tag key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first binding pass.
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
            // The check and the return both sit inside the lock, so the flag is read once under
            // it.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
