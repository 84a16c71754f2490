/*
 * Shows a paged news list for one headline id taken from the fragment arguments, with
 * pull-to-refresh and load-more. initViews reads the id, observes the fragment-scoped ViewModel's
 * headline LiveData and wires the adapter and listeners. initData then requests the first page
 * through loadData. updateState applies only responses whose title matches this fragment's id, so
 * data for other ids is ignored. The page counter advances only when a full page arrives.
 */
package yc.com.physician.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.callback.BaseCallback
import app.physician.adapter.NewsAdapter
import app.physician.args.HeadlineLoadListener
import app.physician.args.HeadlineRefreshListener
import androidx.lifecycle.Observer
import app.physician.args.NewsItemListener
import app.state.NewsState
import app.state.ResultState
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.physician.adapter.*
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModelGetHeadlineInfosTask
import yc.com.physician.viewmodel.PhysicianHeadlineViewModelGetHeadlineInfosErrorHandler

/**
 * Private extension properties look up the view again on each read, so they are valid only while
 * the view exists.
 */
private val PhysicianHeadlineFragment.recyclerView_common get() = requireView().findViewById<RecyclerView>(R.id.recyclerView_common)
private val PhysicianHeadlineFragment.swipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

class PhysicianHeadlineFragment : PhysicianBaseFragment<PhysicianHeadlineViewModel, androidx.databinding.ViewDataBinding>() {
    // Stays null when there are no arguments. If arguments exist but hold no "id", Bundle.getInt
    // yields 0.
    private var headlineId: Int? = null
    // Next page to request, starting at 1. It is raised only after a full page of pageSize items
    // arrives.
    @JvmField var page = 1
    private val pageSize = 10
    private lateinit var newsAdapter: NewsAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_physician_headline
    }

    override fun initData() {
        loadData()
    }

    override fun initViews() {
        headlineId =  arguments?.getInt("id")
        getViewModel()?.headline?.observe(viewLifecycleOwner, Observer(this::updateState))
        recyclerView_common.layoutManager = LinearLayoutManager(activity)
        newsAdapter = NewsAdapter(null)
        recyclerView_common.adapter = newsAdapter
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(),R.color.main_color))
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.setOnRefreshListener(HeadlineRefreshListener(this))
        newsAdapter.setOnItemClickListener(NewsItemListener(this))
        val loadMoreModule = newsAdapter.loadMoreModule
        loadMoreModule.setOnLoadMoreListener(HeadlineLoadListener(this))
        // Load-more is switched on explicitly, and HeadlineLoadListener is set just above as its
        // trigger.
        loadMoreModule.isEnableLoadMore = true
    }

    private fun updateState(state: ResultState<NewsState>) {
        when (state) {
            is ResultState.DataState -> {
                when (val data = state.data) {
                    is NewsState.NewsTitleListState -> {
                        val newsList = data.newsList
                        // headlineId.toString() gives "5" for id 5 and "null" for a missing id. A
                        // response with a different title changes nothing, and the refresh spinner
                        // is not stopped for it.
                        if (TextUtils.equals(data.title,headlineId.toString())){
                            if (page == 1) {//第一页
                                if (newsList.isNullOrEmpty()) {//没数据
                                    newsAdapter.setList(null)
                                    newsAdapter.setEmptyView(getEmptyView())
                                } else {
                                    newsAdapter.setList(newsList)
                                }
                            } else {//非第一页
                                newsList?.let {
                                    newsAdapter.addData(it)
                                }
                            }
                            // A full page of 10 means more may exist, so page increments. Fewer,
                            // or null, calls loadMoreEnd.
                            if (newsList!=null&&newsList.size == pageSize) {//加载更多
                                newsAdapter.loadMoreModule.loadMoreComplete()
                                page++
                            }else{
                                newsAdapter.loadMoreModule.loadMoreEnd()
                            }
                            if (swipeRefreshLayout.isRefreshing){
                                swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }
                    else -> {}
                }
            }
            is ResultState.ErrorState -> {
                // On page 1 only a network error replaces the list, with a retry view whose
                // callback has an empty body. Other error codes leave the list as it was.
                if (page == 1){
                    if (state.code == BaseCallback.NET_ERROR){
                        newsAdapter.setList(null)
                        newsAdapter.setEmptyView(createRetryView {
                        })
                    }
                }
                //加载更多失败
                if (newsAdapter.loadMoreModule.isLoading) newsAdapter.loadMoreModule.loadMoreFail()
                if (swipeRefreshLayout.isRefreshing){
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            else -> {}
        }
    }

    // Skipped when getViewModel returns null. It sends 0, the id as a string, the current page and
    // pageSize, and results arrive in updateState via headline.
    fun loadData() {
        val viewModel = getViewModel()
        if (viewModel != null) {
            viewModel.launchUnified(
                PhysicianHeadlineViewModelGetHeadlineInfosTask(viewModel, 0, headlineId.toString(), page, pageSize),
                PhysicianHeadlineViewModelGetHeadlineInfosErrorHandler(viewModel)
            )
        }
    }

    // Scoped to this fragment, so each instance has its own ViewModel and LiveData.
    override fun createViewModel(): PhysicianHeadlineViewModel = ViewModelProvider(
        this,
        PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianHeadlineViewModel::class.java)
    ).get(PhysicianHeadlineViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
