/*
 * Abstract binding type for the reward-subject selection screen; its constructor takes the
 * component, root, local field count, a bottom ConstraintLayout and the tvSure TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRewardSubjectSelectBinding extends ViewDataBinding {

    public ActivityRewardSubjectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomContainer, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
