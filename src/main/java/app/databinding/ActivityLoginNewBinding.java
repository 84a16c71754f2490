/*
 * Abstract ViewDataBinding base for a six-view layout, filled by ActivityLoginNewBindingImpl from
 * cast array slots.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {

    /**
     * The subclass's argument order is what links each parameter to a layout id.
     */
    public ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkButton
        , ImageView iconImage
        , LinearLayout imageLayout
        , TextView titleText
        , TextView unitText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
