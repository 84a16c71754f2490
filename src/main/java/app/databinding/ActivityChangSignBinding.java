/*
 * Abstract base for the change-signature layout binding; it accepts the PhysicianNumEditText but
 * forwards only the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianNumEditText;

public abstract class ActivityChangSignBinding extends ViewDataBinding {


    public ActivityChangSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhysicianNumEditText etPersonalSign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
