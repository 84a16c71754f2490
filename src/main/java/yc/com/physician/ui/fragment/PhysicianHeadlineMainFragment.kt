package yc.com.physician.ui.fragment

import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_physician_headline.*
import yc.com.physician.R
import app.adapter.HeadlineAdapter
import ui.pager.PageAdapter
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.model.bean.PhysicianNewsInfo
import app.state.NewsState
import app.state.ResultState as PhysicianRequestState
import app.util.LocalCache
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModelGetHeadlineCategoryClosure
import yc.com.physician.viewmodel.PhysicianHeadlineViewModelGetHeadlineCategoryClosure2

class PhysicianHeadlineMainFragment : PhysicianBaseFragment<PhysicianHeadlineViewModel>() {


    override fun initViews() {
        viewModel?.headline?.observe(this, FunctionObserver {
            when (it) {
                is PhysicianRequestState.ErrorState -> {
                    LocalCache.readFileAsync("headline_cate", RetryHandler(this))
                }
                is PhysicianRequestState.DataState -> {
                    when (val data = it.data) {
                        is NewsState.NewsListState -> {
                            data.newsList?.let { list ->
                               setupViewPager(list)
                            }
                        }
                    }
                }
            }
        })

        onNetworkConnected()
    }

    override fun initData() {
    }

    override fun getLayoutId() = R.layout.fragment_physician_headline

    override fun createViewModel(): PhysicianBaseViewModel {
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
                PhysicianHeadlineViewModelGetHeadlineCategoryClosure(this),
                PhysicianHeadlineViewModelGetHeadlineCategoryClosure2(this)
            )
        }
    }

    fun setupViewPager(list: List<PhysicianNewsInfo>) {
        val titles = arrayListOf<String>()
        list.forEach {
            titles.add(it.catalogname)
        }
        val tp = HeadlineAdapter(list)
        val page = PageAdapter(
            tp,
            titles,
            childFragmentManager
        )
        viewPager.adapter = page
        tabLayout.setupWithViewPager(viewPager)
    }
}
