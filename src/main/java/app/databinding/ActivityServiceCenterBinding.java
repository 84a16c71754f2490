/*
 * Abstract binding type for the service-center screen; its constructor takes the component, root,
 * local field count, a ConstraintLayout, a plain View and five TextViews, in the order a subclass
 * must pass them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityServiceCenterBinding extends ViewDataBinding {

    public ActivityServiceCenterBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout constraintLayoutButtons, View guideline, TextView physSymptomsBtnMain, TextView physicianSymptomsBtnMid, TextView physicianBtnRight, TextView secVerifyMeTxt, TextView secVerifyRightText) {
        super(bindingComponent, root, localFieldCount);
    }
}
