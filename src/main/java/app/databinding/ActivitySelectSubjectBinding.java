/*
 * Abstract binding type for the subject-selection screen; its constructor takes the component,
 * root, local field count, a RecyclerView and a title TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectSubjectBinding extends ViewDataBinding {

    public ActivitySelectSubjectBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView subjectRecyclerview, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
