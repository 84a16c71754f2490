/*
 * Abstract base for a feedback form binding; its constructor accepts an EditText and a submit
 * TextView but passes only the component, root and field count upward.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySuggestFeedbackBinding extends ViewDataBinding {


    public ActivitySuggestFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etFeed, TextView tvSubmitFeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
