/*
 * Shows one tab of paged search results for a keyword taken from the fragment arguments, with
 * pull-to-refresh and automatic load-more. The view model is scoped to the activity, so the search
 * states it emits can be observed from other fragments too; update acts only on page states whose
 * page is 3, the same value that onNetworkConnected passes to search. pageIndex is the shared
 * cursor: value 1 replaces the list and later pages are appended. After a full page of pageSize
 * results, pageIndex advances by one. Refresh, load-more and item clicks are handled by listener
 * objects that receive this fragment.
 */
package yc.com.physician.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.callback.BaseCallback
import app.physician.adapter.SearchImageAdapter
import app.physician.args.SearchInfoItemClickListener
import app.physician.args.SearchInfoLoadListener
import app.physician.args.SearchInfoRefreshListener
import androidx.lifecycle.Observer
import app.state.ResultState
import app.state.SearchState
import androidx.core.content.ContextCompat
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSearchViewModel

class PhysicianSearchInformationFragment : PhysicianBaseFragment<PhysicianSearchViewModel, androidx.databinding.ViewDataBinding>() {

    lateinit var searchNewsAdapter: SearchImageAdapter
    private var keyword: String? = null
    /**
     * Page number of the next request; 1 marks the first page, which replaces the list instead of
     * appending to it.
     */
    var pageIndex = 1
    private val pageSize = 10

    fun update(requestState: ResultState<SearchState>) {
        when (requestState) {
            is ResultState.DataState -> {
                when (val state = requestState.data) {
                    is SearchState.SearchPageState -> {
                        // Skips states with any other page value, which this fragment does not
                        // render.
                        if(state.page!=3)return
                        val results = state.results
                        if (pageIndex == 1) {
                            if (results == null || results.isEmpty()) {
                                searchNewsAdapter.setList(null)
                                searchNewsAdapter.setEmptyView(getEmptyViewDefault()!!)
                            } else searchNewsAdapter.setList(results)
                        } else if (results != null) {
                            searchNewsAdapter.addData(results)
                        }
                        // A full page suggests more data: with 10 results pageIndex goes from 1 to
                        // 2 and loading stays enabled, while 7 results end load-more and leave
                        // pageIndex unchanged.
                        if (results != null && pageSize == results.size) {
                            searchNewsAdapter.loadMoreModule.loadMoreComplete()
                            pageIndex += 1
                        } else
                            searchNewsAdapter.loadMoreModule.loadMoreEnd()
                        // Stops the spinner turned on in initViews or by a pull gesture.
                        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                        }
                    }
                    else -> {}
                }
            }
            is ResultState.ErrorState -> {
                val code = requestState.code
                // Only a network error on the first page swaps in a retry view; retrying calls
                // onNetworkConnected again with the same pageIndex. Other first-page errors leave
                // the list as it was.
                if (pageIndex == 1 && code == BaseCallback.NET_ERROR) {
                    searchNewsAdapter.setList(null)
                    searchNewsAdapter.setEmptyView(createRetryView { onNetworkConnected() }!!)
                }
                //加载更多失败
                if (searchNewsAdapter.loadMoreModule.isLoading) searchNewsAdapter.loadMoreModule.loadMoreFail()
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                }
            }
            else -> {}
        }
    }

    public override fun onNetworkConnected() {
        // Requests page pageIndex of size pageSize, using the keyword read from the arguments in
        // initViews.
        getViewModel()?.search(keyword, 3, 0, null, pageIndex, pageSize)
    }

    /**
     * Activity scope means this fragment shares its view model and searchStateStatus with the
     * activity.
     */
    override fun createViewModel() = ViewModelProvider(
            requireActivity(), PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSearchViewModel::class.java)
    ).get(PhysicianSearchViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_common_layout_no_toolbar

    override fun initData() {
        // Issues the first request, whose answer reaches update through the observer set in
        // initViews.
        onNetworkConnected();
    }

    override fun initViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        // Shown at once because the first page load starts right away; update clears it on success
        // or error.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        keyword = arguments?.getString("keyword")
        getViewModel()?.searchStateStatus?.observe(viewLifecycleOwner, Observer(this::update))
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager = LinearLayoutManager(activity)
        // The keyword is also handed to the adapter along with the results.
        searchNewsAdapter = SearchImageAdapter(null, keyword)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter = searchNewsAdapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(SearchInfoRefreshListener(this))
        searchNewsAdapter.loadMoreModule.run {
            setOnLoadMoreListener(SearchInfoLoadListener(this@PhysicianSearchInformationFragment))
            // Auto load-more fires the load listener when the list is scrolled to its end, with no
            // tap needed.
            isAutoLoadMore = true
        }
        searchNewsAdapter.setOnItemClickListener(SearchInfoItemClickListener(this))
    }
}
