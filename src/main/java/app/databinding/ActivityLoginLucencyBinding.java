/*
 * Abstract binding whose only view is the root ConstraintLayout, kept in mRootView.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginLucencyBinding extends ViewDataBinding {

    public final ConstraintLayout mRootView;

    public ActivityLoginLucencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned here so the subclass constructor can use mRootView right after super returns.
        this.mRootView = rootView;
    }
}
