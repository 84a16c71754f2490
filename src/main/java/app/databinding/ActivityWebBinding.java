/*
 * Abstract base for a web page binding that receives the root LinearLayout, a ProgressBar and a
 * PhysicianTextWebView, and exposes only the root as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {

    public final LinearLayout root;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root, ProgressBar pbWeb, PhysicianTextWebView twbWeb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
