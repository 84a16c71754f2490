/*
 * Abstract base for a dialog binding holding cancel and confirm TextViews, a content TextView and
 * two divider views; the three TextViews are kept as public fields, while the dividers are only
 * passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentExitExamBinding extends ViewDataBinding {
    // views
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvTintContent;

    public FragmentExitExamBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvCancel, TextView tvConfirm, TextView tvTintContent, View viewHorizontalDivider, View viewVerticalDivider) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTintContent = tvTintContent;
    }

}
