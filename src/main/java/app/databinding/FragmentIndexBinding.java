/*
 * Base binding for the index fragment layout. Its constructor receives every view slot but keeps
 * only the swipe-refresh layout as a field; the rest are accepted and dropped, and the local field
 * count goes straight to ViewDataBinding.
 */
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

    /**
     * Only retained view; the subclass fills it from slot 0, the root.
     */
    public final MySwipeRefreshLayout mSwipeRefresh;

    public FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout calendarConstraintLayout
        , ImageView ivCalendar
        , ImageView ivMessage
        , ImageView ivSearch
        , ConstraintLayout llTopContainer
        , MyViewPager subjectViewpager
        , MySwipeRefreshLayout swipeRefresh
        , TabLayout tabLayout
        , TextView tvAppName
        , TextView tvCalendar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSwipeRefresh = swipeRefresh;
    }
}
