package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public IconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImage
        , ImageView iconImage
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
