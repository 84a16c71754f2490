/*
 * Abstract base for the bind-phone layout's binding: the constructor takes the bound views as
 * arguments in a fixed order that the Impl subclass fills from its bindings array. It forwards
 * only the component, root and local field count to ViewDataBinding and keeps no view fields of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianCheckView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {


    public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout lcfCheckForm, EditText lcfCheckFormAge, EditText lcfCheckFormGender, EditText lcfCheckFormName
        , View lcfCheckFormOne, ImageView lcfCheckFormOptionIcon, PhysicianCheckView lcfCheckFormOptions
        , View lcfCheckFormTwo, ConstraintLayout lcfConstraintLayout, TextView lxcfTextView
        , TextView mCheckFormSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
