/*
 * Shows the paper results of a keyword search as a list with pull-to-refresh and automatic
 * load-more. initViews reads the keyword argument, subscribes update to the view model's search
 * state, and attaches the refresh, load-more and item-click listeners. initData then sends the
 * first request through onNetworkConnected. update fills or appends to the adapter depending on
 * pageIndex, advances pageIndex only after a full page, and settles the load-more footer and the
 * refresh spinner. The view model is scoped to the activity, so other fragments that obtain it the
 * same way share its search state, and update keeps only states whose page is 2.
 */
package yc.com.physician.ui.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import app.base.callback.BaseCallback
import app.state.ResultState
import app.state.SearchState
import app.physician.adapter.SearchResultAdapter
import yc.com.physician.ui.listener.SearchPaperItemClickListener
import app.physician.args.SearchPaperLoadListener
import app.physician.args.SearchPaperRefreshListener
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSearchViewModel

class PhysicianSearchPaperFragment : PhysicianBaseFragment<PhysicianSearchViewModel, androidx.databinding.ViewDataBinding>() {

    /**
     * Both views are looked up through requireView on every access, so they can only be used while
     * the fragment's view exists.
     */
    private val swipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    private val recyclerView_common get() = requireView().findViewById<RecyclerView>(R.id.recyclerView_common)

    private var keyword: String? = null

    private lateinit var paperAdapter: SearchResultAdapter

    /**
     * Next page to request, starting at 1. update treats 1 as a fresh list and any higher value as
     * an append.
     */
    var pageIndex = 1

    private val pageSize = 10

    override fun initViews() {
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.themeColor
            )
        )
        // The spinner is shown before the first request; update turns it off on both success and
        // error.
        swipeRefreshLayout.isRefreshing = true
        keyword = this.arguments?.getString("keyword")
        getViewModel()?.let { viewmodel ->
            viewmodel.searchStateStatus.observe(
                viewLifecycleOwner,
                Observer(::update))
        }
        recyclerView_common.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with no items and receives the search keyword.
        paperAdapter = SearchResultAdapter(null, keyword)
        recyclerView_common.adapter = paperAdapter
        swipeRefreshLayout.setOnRefreshListener(SearchPaperRefreshListener(this))
        val loadMoreModule = paperAdapter.loadMoreModule
        loadMoreModule.setOnLoadMoreListener(SearchPaperLoadListener(this))
        // With auto load-more on, reaching the list end triggers SearchPaperLoadListener without a
        // manual tap.
        loadMoreModule.isAutoLoadMore = true
        paperAdapter.setOnItemClickListener(SearchPaperItemClickListener(this))
    }


    override fun getLayoutId(): Int {
        return R.layout.include_common_list
    }


    /**
     * Requests page pageIndex of pageSize items. The 2 passed here is the value update later
     * matches against state.page.
     */
    public override fun onNetworkConnected() {
        getViewModel()?.let { viewmodel ->
            viewmodel.search(keyword, 2, 0, null, pageIndex, pageSize)
        }
    }

    override fun initData() {
        onNetworkConnected()
    }

    override fun createViewModel(): PhysicianSearchViewModel {
        // Passing requireActivity() as the owner means every fragment of this activity asking for
        // this class gets the same instance and the same searchStateStatus.
        return ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.ClazzViewModelFactory(clazz = PhysicianSearchViewModel::class.java)
        ).get(PhysicianSearchViewModel::class.java)
    }

    private fun update(
        requestState: ResultState<SearchState>
    ) {
        when (requestState) {
            is ResultState.DataState -> {
                when (val state = requestState.data) {
                    is SearchState.SearchPageState -> {
                        // States from other search types also arrive through the shared view model
                        // and are ignored here.
                        if (state.page == 2) {
                            val searchList = state.results
                            if (pageIndex == 1) {
                                if (searchList?.isEmpty() == false) {
                                    paperAdapter.setList(searchList)
                                } else {
                                    // A null or empty first page clears the list and shows the
                                    // default empty view instead.
                                    paperAdapter.setList(null)
                                    paperAdapter.setEmptyView(getEmptyViewDefault()!!)
                                }
                            } else {
                                if (searchList != null) {
                                    paperAdapter.addData(searchList)
                                }
                            }

                            // A full page implies more may follow. With pageSize 10, 10 results
                            // complete the load and move pageIndex from 1 to 2. Seven results, or
                            // a null list, end load-more and leave pageIndex unchanged.
                            if (pageSize == searchList?.size) {
                                //说明有下一页
                                paperAdapter.loadMoreModule.loadMoreComplete()
                                //加载页+1
                                pageIndex++
                            } else {
                                //说明没有下一页
                                paperAdapter.loadMoreModule.loadMoreEnd()
                            }

                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }
                    else -> {}
                }
            }
            is ResultState.ErrorState -> {
                val code = requestState.code
                // Only a network error on the first page replaces the list with a retry view, and
                // the retry re-runs the same request. Errors on later pages keep the items already
                // loaded.
                if (pageIndex == 1 && code == BaseCallback.NET_ERROR) {
                    paperAdapter.setList(null)
                    paperAdapter.setEmptyView(createRetryView {
                        onNetworkConnected()
                    }!!)
                }
                //加载更多失败
                if (paperAdapter.loadMoreModule.isLoading) paperAdapter.loadMoreModule.loadMoreFail()
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            else -> {}
        }
    }
}
