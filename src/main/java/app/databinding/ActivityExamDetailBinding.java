/*
 * Abstract base for the exam-detail layout binding: its constructor names sixteen views (a
 * RecyclerView, a ConstraintLayout, thirteen TextViews and an ImageView) in the order the Impl
 * subclass passes its slots. It hands only the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExamDetailBinding extends ViewDataBinding {

    public ActivityExamDetailBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView list, ConstraintLayout listDetail, TextView run1Label, TextView run1LabelTwo, TextView run2Label, TextView run2LabelTwo, TextView run3Label, TextView run3LabelTwo, TextView run4Label, TextView run4LabelTwo, TextView run5Label, TextView run5LabelTwo, TextView runArchive, TextView runArchiveTwo, TextView scrollError, ImageView scrollExploreView) {
        super(bindingComponent, root, localFieldCount);
    }
}
