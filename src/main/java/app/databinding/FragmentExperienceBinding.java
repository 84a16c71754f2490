/*
 * Abstract base for a binding built from two ImageViews and four TextViews; the constructor
 * forwards only the component, root and field count, keeping none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentExperienceBinding extends ViewDataBinding {

    public FragmentExperienceBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView alertIcon, ImageView exploreIcon, TextView alertSubText, TextView alertsTitle, TextView exploreSubTitle, TextView exploreText) {
        super(bindingComponent, root, localFieldCount);
    }
}
