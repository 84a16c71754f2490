/*
 * Declares the abstract binding type for the search-result layout: a plain View, a TabLayout and a
 * ViewPager, in that parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

    public FragmentSearchResultBinding(Object bindingComponent, View root, int localFieldCount
        , View divider, TabLayout tabLayout, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
    }
}
