/*
 * Shows headline categories as tabs over a ViewPager, one tab per category. On view setup it
 * observes the view model's headline result and then asks the view model to fetch categories. A
 * data result that carries a news list rebuilds the pager. An error result instead reads the
 * cached "headline_cate" file asynchronously, handing this fragment to the callback. The view
 * model is scoped to the host activity, so that activity's other fragments share the same headline
 * data.
 */
package yc.com.physician.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.Observer
import yc.com.physician.R
import app.adapter.HeadlineAdapter
import ui.pager.PageAdapter
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.model.bean.PhysicianNewsInfo
import app.state.NewsState
import app.state.ResultState
import app.util.LocalCache
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModelGetHeadlineCategoryTask
import yc.com.physician.viewmodel.PhysicianHeadlineViewModelGetHeadlineCategoryErrorHandler

private val PhysicianHeadlineMainFragment.viewModel get() = getViewModel()
/**
 * Each access looks the view up again through requireView, which throws if no view exists, so
 * these properties only work between view creation and view destruction.
 */
private val PhysicianHeadlineMainFragment.viewPager get() = requireView().findViewById<ViewPager>(R.id.viewPager)
private val PhysicianHeadlineMainFragment.tabLayout get() = requireView().findViewById<TabLayout>(R.id.tabLayout)

class PhysicianHeadlineMainFragment : PhysicianBaseFragment<PhysicianHeadlineViewModel, androidx.databinding.ViewDataBinding>() {


    override fun initViews() {
        // The observer is registered before the fetch is started below, so the fetch result
        // reaches it; tying it to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel?.headline?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResultState.ErrorState -> {
                    LocalCache.readFileAsync("headline_cate", HeadlineCategoryCacheCallback(this))
                }
                is ResultState.DataState -> {
                    when (val data = it.data) {
                        is NewsState.NewsListState -> {
                            data.newsList?.let { list ->
                               setupViewPager(list)
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        })

        onNetworkConnected()
    }

    override fun initData() {
    }

    override fun getLayoutId() = R.layout.fragment_headline_main

    override fun createViewModel(): PhysicianHeadlineViewModel {
        // Scoping to requireActivity returns the same instance for every fragment of this
        // activity.
        return ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianHeadlineViewModel::class.java)
        ).get(PhysicianHeadlineViewModel::class.java)
    }


    companion object {

        @JvmStatic
        fun updateHeadlines(fragment: PhysicianHeadlineMainFragment, list: List<PhysicianNewsInfo>) {
            fragment.setupViewPager(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onNetworkConnected() {
        viewModel?.apply {
            launchUnified(
                PhysicianHeadlineViewModelGetHeadlineCategoryTask(this),
                PhysicianHeadlineViewModelGetHeadlineCategoryErrorHandler(this)
            )
        }
    }

    fun setupViewPager(list: List<PhysicianNewsInfo>) {
        // Titles are kept in the same order as list, one per entry; a null catalogname becomes an
        // empty title, so tab positions still line up with pages.
        val titles = arrayListOf<String>()
        list.forEach {
            titles.add(it.catalogname ?: "")
        }
        val tp = HeadlineAdapter(list)
        val page = PageAdapter(
            tp,
            titles,
            childFragmentManager
        )
        viewPager.adapter = page
        // This runs after the adapter is set, so the tabs take their titles from the new adapter.
        tabLayout.setupWithViewPager(viewPager)
    }
}
