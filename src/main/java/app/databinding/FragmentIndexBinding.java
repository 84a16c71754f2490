package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.commonlibrary.TabLayout;
import yc.com.commonlibrary.widget.MySwipeRefreshLayout;
import yc.com.commonlibrary.widget.MyViewPager;

public abstract class FragmentIndexBinding extends ViewDataBinding {

    public final MySwipeRefreshLayout mSwipeRefresh;

    public FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout imageLayout
        , ImageView shareImage
        , ImageView switchImage
        , ImageView topImage
        , ConstraintLayout titleBar
        , MyViewPager viewPager
        , MySwipeRefreshLayout swipeRefresh
        , TabLayout tabLayout
        , TextView titleText
        , TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSwipeRefresh = swipeRefresh;
    }
}
