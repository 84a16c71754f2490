package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {

    public FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rootText, TextView checkInText, TextView promotionText, TextView signInText, TextView accountText, TextView bonusText, TextView tasksText, TextView tasksValueText, TextView themeText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
