/*
 * Base binding for the main login layout; its constructor accepts four text views but keeps none
 * of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginMainBinding extends ViewDataBinding {


    public FragmentLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView lftFourLeftLabel, TextView lftFourLeftValue, TextView lftFourRightLabel, TextView lftFourRightValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
