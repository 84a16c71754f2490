/*
 * Abstract ViewDataBinding base for a twelve-view layout. ActivityLoginBindingImpl supplies each
 * typed view, cast from its mapped slot, through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * The subclass's argument order is what ties each parameter to a layout id; imageLayout is
     * typed as a plain View.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , EditText editText
        , ImageView iconImage
        , View imageLayout
        , TextView promptText
        , TextView statusText
        , TextView subtitleText
        , TextView titleText
        , TextView unitText
        , TextView valueText
        , TextView widthText
        , TextView xText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
