/*
 * Abstract base for the change-name layout binding; it keeps only the root ConstraintLayout as a
 * field, while the EditText and TextView arguments are accepted and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangNameBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public ActivityChangNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, EditText etNickName, TextView tvNickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
