/*
 * Abstract base for the information-detail layout binding. Its constructor takes thirteen views in
 * the order the Impl subclass supplies them: a PhysicianTextWebView, three plain Views, a
 * ConstraintLayout, a Guideline, a NestedScrollView and six TextViews. It forwards only the
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {

    public ActivityInformationDetailBinding(Object bindingComponent, View root, int localFieldCount
        , PhysicianTextWebView bodyWebLayout, View bodyWrapper, ConstraintLayout bodyWrapperLayout, View bottomLabelLayout, Guideline btnGuide, NestedScrollView scrollWebScroll, View topLabelLayout, TextView webMainTitle, TextView webTitleDivider, TextView webTitleLeft, TextView webTitleRight, TextView webTitleSub, TextView webViewTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
