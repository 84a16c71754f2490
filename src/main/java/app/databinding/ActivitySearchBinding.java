/*
 * Abstract binding type for the search screen; its constructor takes the component, root and local
 * field count. It then takes a ConstraintLayout, EditText, FrameLayout, two ImageViews, a
 * RelativeLayout and a TextView, in alphabetical order of parameter name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    public ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout constraintLayout, EditText etSearchKeyword, FrameLayout flContainer, ImageView ivBack, ImageView ivDeleteSearch, RelativeLayout rlBackContainer, TextView tvSearch) {
        super(bindingComponent, root, localFieldCount);
    }
}
