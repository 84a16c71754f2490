/*
 * Abstract base for a dialog binding that receives a close ImageView and three TextViews, keeping
 * the close icon and tvToWx as public fields so callers can reach them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCopyWxBinding extends ViewDataBinding {
    // views
    public final ImageView ivClose;
    public final TextView tvToWx;

    public FragmentCopyWxBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivClose, TextView tvCopyTint, TextView tvTint, TextView tvToWx) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvToWx = tvToWx;
    }
}
