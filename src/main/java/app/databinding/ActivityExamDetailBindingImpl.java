/*
 * Binds the exam-detail layout, whose root is a NestedScrollView: sixteen ids get slots 1 to 16,
 * the private constructor casts them into the base constructor's arguments and keeps the root, and
 * one dirty bit records a pending pass. The constructor finishes with invalidateAll, so a pass is
 * scheduled at once; executeBindings only clears the bit, as no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityExamDetailBindingImpl extends ActivityExamDetailBinding {

    /**
     * Slots follow the listed order, from top_constraintLayout at 1 to recyclerView at 16; 0 stays
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(yc.com.physician.R.id.top_constraintLayout, 1);
        sViewsWithIds.put(yc.com.physician.R.id.tv_subject_title,2);
        sViewsWithIds.put(yc.com.physician.R.id.tv_subject_num,3);
        sViewsWithIds.put(yc.com.physician.R.id.view_divider,4);
        sViewsWithIds.put(yc.com.physician.R.id.tv_year_title,5);
        sViewsWithIds.put(yc.com.physician.R.id.tv_year,6);
        sViewsWithIds.put(yc.com.physician.R.id.tv_type_title,7);
        sViewsWithIds.put(yc.com.physician.R.id.tv_type,8);
        sViewsWithIds.put(yc.com.physician.R.id.tv_total_score_title,9);
        sViewsWithIds.put(yc.com.physician.R.id.tv_total_score,10);
        sViewsWithIds.put(yc.com.physician.R.id.tv_answer_title,11);
        sViewsWithIds.put(yc.com.physician.R.id.tv_answer,12);
        sViewsWithIds.put(yc.com.physician.R.id.tv_go_exam,13);
        sViewsWithIds.put(yc.com.physician.R.id.tv_go_experience,14);
        sViewsWithIds.put(yc.com.physician.R.id.tv_subject_desc,15);
        sViewsWithIds.put(yc.com.physician.R.id.recyclerView,16);
    }
    public long mDirtyFlags = -1L;
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root plus the sixteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 16 (recyclerView) is first
        // as the RecyclerView and slot 4 is last as the ImageView.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[16], (ConstraintLayout) bindings[1], (TextView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5],
                (ImageView) bindings[4]);
        // The root slot is cast to NestedScrollView, so the layout's root must be one or the cast
        // throws ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under the data-binding tag key on the passed root.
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
            // True from construction or invalidateAll until executeBindings resets the bit.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (count 0), so no change is reported.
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
