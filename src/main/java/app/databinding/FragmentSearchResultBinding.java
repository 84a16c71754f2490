package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

    public FragmentSearchResultBinding(Object bindingComponent, View root, int localFieldCount
        , View cardGuideline, TabLayout infoTabBar, ViewPager infoTabPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
