package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentExitExamBinding extends ViewDataBinding {
    // views
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public FragmentExitExamBinding(Object bindingComponent, View root, int localFieldCount
        , TextView leftLabel, TextView middleLabel, TextView rightLabel, View viewHorizontalDivider, View viewVerticalDivider) {
        super(bindingComponent, root, localFieldCount);
        this.firstLabel = leftLabel;
        this.secondLabel = middleLabel;
        this.thirdLabel = rightLabel;
    }

}
