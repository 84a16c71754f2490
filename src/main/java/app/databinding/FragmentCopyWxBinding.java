package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCopyWxBinding extends ViewDataBinding {
    // views
    public final ImageView iconView;
    public final TextView titleView;

    public FragmentCopyWxBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon, TextView tvCopyTint, TextView tvTint, TextView viewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = icon;
        this.titleView = viewTitle;
    }
}
