/*
 * Base binding for the phone login layout. The constructor takes an edit text, a divider view and
 * two text views, keeps none of them, and passes only the local field count up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {


    public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText lrdEditTextTitleLess, View lrdEditTextTitleLine, TextView lrdTextTitleLess
        , TextView lrdTextTitleMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
