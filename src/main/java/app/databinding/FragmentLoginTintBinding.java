/*
 * Base binding for the login tint layout; its constructor receives four text views, stores none,
 * and forwards only the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginTintBinding extends ViewDataBinding {


    public FragmentLoginTintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ltrTextTitleLess, TextView ltrTextTitleLetter, TextView ltrTextTitleLitle
        , TextView ltrTextTitleRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
