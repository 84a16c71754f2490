/*
 * Declares the abstract binding type for the service-detail layout, which takes a
 * PhysicianTextWebView and then a TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public abstract class FragmentServiceDetailBinding extends ViewDataBinding {

    public FragmentServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhysicianTextWebView textWebView
        , TextView tvQuestionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
