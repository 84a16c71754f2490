package yc.com.physician.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.physician.adapter.NewsAdapter
import app.physician.args.HeadlineLoadListener
import app.physician.args.HeadlineRefreshListener
import androidx.lifecycle.Observer as HeadlineStateObserver
import app.physician.args.NewsItemListener
import app.state.NewsState
import app.state.ResultState as PhysicianRequestState
import androidx.core.content.ContextCompat as a
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.physician.adapter.*
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModelGetHeadlineInfosTask
import yc.com.physician.viewmodel.PhysicianHeadlineViewModelGetHeadlineInfosErrorHandler

private val PhysicianHeadlineFragment.recyclerView_common get() = requireView().findViewById<RecyclerView>(R.id.recyclerView_common)
private val PhysicianHeadlineFragment.swipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

class PhysicianHeadlineFragment : PhysicianBaseFragment<PhysicianHeadlineViewModel, androidx.databinding.ViewDataBinding>() {
    private var headlineId: Int? = null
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
        (getViewModel() as PhysicianHeadlineViewModel?)?.headline?.observe(viewLifecycleOwner, HeadlineStateObserver(this::updateState))
        recyclerView_common.layoutManager = LinearLayoutManager(activity)
        newsAdapter = NewsAdapter(null)
        recyclerView_common.adapter = newsAdapter
        swipeRefreshLayout.setColorSchemeColors(a.getColor(requireActivity(),R.color.main_color))
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.setOnRefreshListener(HeadlineRefreshListener(this))
        newsAdapter.h = NewsItemListener(this)
        val loadMoreModule = newsAdapter.k()
        loadMoreModule.setOnLoadMoreListener(HeadlineLoadListener(this))
        loadMoreModule.isEnableLoadMore = true
    }

    private fun updateState(state: PhysicianRequestState<NewsState>) {
        when (state) {
            is PhysicianRequestState.DataState -> {
                when (val data = state.data) {
                    is NewsState.NewsTitleListState -> {
                        val newsList = data.newsList
                        if (TextUtils.equals(data.title,headlineId.toString())){
                            if (page == 1) {//第一页
                                if (newsList.isNullOrEmpty()) {//没数据
                                    newsAdapter.r(null)
                                    newsAdapter.q(getEmptyView())
                                } else {
                                    newsAdapter.r(newsList)
                                }
                            } else {//非第一页
                                newsList?.let {
                                    newsAdapter.c(it)
                                }
                            }
                            if (newsList!=null&&newsList.size == pageSize) {//加载更多
                                newsAdapter.k().i()
                                page++
                            }else{
                                newsAdapter.k().j()
                            }
                            if (swipeRefreshLayout.isRefreshing){
                                swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }
                    else -> {}
                }
            }
            is PhysicianRequestState.ErrorState -> {
                if (page == 1){
                    if (state.code == -110){
                        newsAdapter.r(null)
                        newsAdapter.q(createRetryView {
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

    fun loadData() {
        val viewModel = getViewModel() as PhysicianHeadlineViewModel?
        if (viewModel != null) {
            viewModel.launchUnified(
                PhysicianHeadlineViewModelGetHeadlineInfosTask(viewModel, 0, headlineId.toString(), page, pageSize),
                PhysicianHeadlineViewModelGetHeadlineInfosErrorHandler(viewModel)
            )
        }
    }

    override fun createViewModel(): PhysicianHeadlineViewModel = ViewModelProvider(
        this,
        PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianHeadlineViewModel::class.java)
    ).get(PhysicianHeadlineViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
