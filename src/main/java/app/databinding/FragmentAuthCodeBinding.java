/*
 * Abstract base for a ten-view binding. Its constructor takes six EditTexts, an ImageView and
 * three TextViews in a fixed order that the implementation must match. It stores none of them and
 * forwards only the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthCodeBinding extends ViewDataBinding {


    public FragmentAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText lteLpGestationalAge, EditText lteLpGestationalMonth, EditText lteLpGestationalSize
        , EditText lteLpHeight, EditText lteLpNumberCheck, EditText lteLpWeight
        , ImageView lteTenEditTitleLeftIcon, TextView lteTextTitleLess, TextView lteTextTitleLitle
        , TextView lteTextTitleRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
