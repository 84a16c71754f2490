/*
 * Abstract binding type for the pay-success screen; its constructor takes the binding component,
 * root, local field count, one ImageView and three TextViews in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {


    public ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ltditImageIcon, TextView ltditLto, TextView ltditTimeLto
        , TextView ltditUpdateLto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
