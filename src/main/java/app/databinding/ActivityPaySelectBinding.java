/*
 * Abstract binding type for the pay-select screen; its constructor takes the binding component,
 * root view and local field count, then a ConstraintLayout, a RecyclerView and two TextViews, in
 * the order a subclass must pass them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPaySelectBinding extends ViewDataBinding {


    public ActivityPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout lrRecyclerConstraintLayout, RecyclerView lrRecyclerView, TextView lrRecyclerViewTitle
        , TextView lrRecyclerViewTitleIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
