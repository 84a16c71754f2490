/*
 * Abstract binding type for the settings screen; its constructor takes the component, root and
 * local field count. It then takes four PhysicianMineItemLayout rows, a Switch, two TextViews and
 * a ConstraintLayout, in the order a subclass must pass them.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianMineItemLayout;

public abstract class ActivitySetingBinding extends ViewDataBinding {

    public ActivitySetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhysicianMineItemLayout itemItemOne
        , PhysicianMineItemLayout itemItemTwo
        , PhysicianMineItemLayout itemItemThree
        , PhysicianMineItemLayout itemItemFour
        , Switch showServer
        , TextView unreadText
        , TextView versionText
        , ConstraintLayout imageLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
