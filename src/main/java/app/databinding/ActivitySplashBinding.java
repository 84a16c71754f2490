/*
 * Abstract binding type for the splash screen; its constructor takes the component, root, local
 * field count, two ImageViews and a TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImage
        , ImageView iconImage
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
