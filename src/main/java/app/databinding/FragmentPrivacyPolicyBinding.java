/*
 * Declares the abstract data-binding type for the privacy-policy screen. Its constructor takes
 * nine TextViews in a fixed order and passes the binding component, root and field count up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {

    public FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvBtnDetail, TextView tvDesc, TextView tvNotAgree, TextView tvPrivacy, TextView tvServiceClause, TextView tvTopTitle, TextView tvUnmengPrivacy, TextView tvUserInfoIntro) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
