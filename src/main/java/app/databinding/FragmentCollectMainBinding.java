/*
 * Abstract base for a list screen binding; its constructor receives a divider view, a
 * RecyclerView, a SwipeRefreshLayout, a top ConstraintLayout and a title TextView, and forwards
 * only the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCollectMainBinding extends ViewDataBinding {

    public FragmentCollectMainBinding(Object bindingComponent, View root, int localFieldCount, View divider, RecyclerView recyclerViewCollect, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout topContainer, TextView tvStudyName) {
        super(bindingComponent, root, localFieldCount);
    }
}
