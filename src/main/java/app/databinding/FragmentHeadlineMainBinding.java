/*
 * Abstract base for a tabbed page binding; its constructor receives a divider view, a back
 * ImageView, a TabLayout, a top ConstraintLayout, a title TextView and a ViewPager, and forwards
 * only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import yc.com.commonlibrary.TabLayout;

public abstract class FragmentHeadlineMainBinding extends ViewDataBinding {

    public FragmentHeadlineMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView ivBackBack
        , TabLayout tabLayout
        , ConstraintLayout topContainer
        , TextView tvStudyName
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
