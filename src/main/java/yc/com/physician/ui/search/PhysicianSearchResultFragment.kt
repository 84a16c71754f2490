/*
 * Builds the result pager once the view exists. The keyword from arguments goes to the pager
 * adapter, three titles label the pages, and the tab layout is set up to follow the pager.
 */
package yc.com.physician.ui.search

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.adapter.PhysicianSearchPagerAdapter
import app.databinding.FragmentSearchResultBinding
import com.google.android.material.tabs.TabLayout
import ui.pager.PageAdapter
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSearchViewModel

/** The results of a search in three tabs: question bank, papers, headlines. */
class PhysicianSearchResultFragment : PhysicianBaseFragment<PhysicianSearchViewModel, FragmentSearchResultBinding>() {

    override fun getLayoutId() = R.layout.fragment_search_result

    /**
     * Scoped to the activity, so all fragments of that activity share one
     * PhysicianSearchViewModel.
     */
    override fun createViewModel() = ViewModelProvider(
        requireActivity(), PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSearchViewModel::class.java)
    ).get(PhysicianSearchViewModel::class.java)

    override fun initData() {}

    override fun initViews() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewpager)
        // A limit of 2 keeps both neighbouring pages alive, so with three pages none is destroyed
        // when tabs are switched.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = PageAdapter(PhysicianSearchPagerAdapter(arguments?.getString("keyword")),
            mutableListOf("题库", "试卷", "头条"), childFragmentManager)
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }
}
