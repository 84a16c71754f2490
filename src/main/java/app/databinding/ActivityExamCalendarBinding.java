package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianTextWebView;

public abstract class ActivityExamCalendarBinding extends ViewDataBinding {

    public ActivityExamCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, PhysicianTextWebView mainRoot, ImageView accountImage, RelativeLayout footerLayout, View groupRoot, ConstraintLayout nameText, ConstraintLayout toolbarLayout2, TextView tabText, TextView maskText, TextView accountText, TextView rightMarkText, TextView leftMarkText, TextView textText, TextView textText2, TextView barrierText, TextView groupText) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}
