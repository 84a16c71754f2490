/*
 * Abstract base for the exam-calendar layout binding. The constructor takes sixteen views in
 * alphabetical order of parameter name, which fixes how the Impl subclass must order its slot
 * casts. It passes only the component, root and local field count up to ViewDataBinding, storing
 * none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public abstract class ActivityExamCalendarBinding extends ViewDataBinding {

    public ActivityExamCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout calendarConstraintLayout, PhysicianTextWebView calendarWebView, ImageView ivBack, RelativeLayout rlBackBack, View space, ConstraintLayout topConstraintLayout, ConstraintLayout topContainer, TextView tvBuildTitle, TextView tvCountDown, TextView tvDaysNum, TextView tvFirstNum, TextView tvLocation, TextView tvOnlineQuery, TextView tvSecondNum, TextView tvThreeNum, TextView tvTitle) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}
