package yc.com.physician.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.physician.adapter.SearchImageAdapter
import app.physician.args.ItemClickListener
import app.physician.args.SearchInfoLoadListener
import app.physician.args.SearchInfoRefreshListener
import app.physician.args.StateObserver
import app.state.ResultState as PhysicianRequestState
import app.state.SearchState
import f.i.e.a
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSearchViewModel

class PhysicianSearchInformationFragment : PhysicianBaseFragment() {

    lateinit var searchNewsAdapter: SearchImageAdapter
    private var keyword: String? = null
    private var pageIndex = 1
    private val pageSize = 10

    fun update(requestState: PhysicianRequestState<SearchState>) {
        when (requestState) {
            is PhysicianRequestState.DataState -> {
                when (val state = requestState.data) {
                    is SearchState.SearchPageState -> {
                        if(state.page!=3)return
                        val results = state.results
                        if (pageIndex == 1) {
                            if (results == null || results.isEmpty()) {
                                searchNewsAdapter.r(null)
                                searchNewsAdapter.q(getEmptyViewDefault())
                            } else searchNewsAdapter.r(results)
                        } else if (results != null) {
                            searchNewsAdapter.c(results)
                        }
                        if (results != null && pageSize == results.size) {
                            searchNewsAdapter.k().i()
                            pageIndex += 1
                        } else
                            searchNewsAdapter.k().j()
                        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                        }
                    }
                }
            }
            is PhysicianRequestState.ErrorState -> {
                val code = requestState.code
                if (pageIndex == 1 && code == -110) {
                    searchNewsAdapter.r(null)
                    searchNewsAdapter.q(createRetryView { onNetworkConnected() })
                }
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                }
            }
        }
    }

    override fun onNetworkConnected() {
        (viewModel as PhysicianSearchViewModel?)?.search(keyword, 3, 0, null, pageIndex, pageSize)
    }

    override fun createViewModel() = ViewModelProvider(
            requireActivity(), PhysicianBaseViewModel.Factory(PhysicianSearchViewModel::class.java)
    ).get(PhysicianSearchViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_common_layout_no_toolbar

    override fun initData() {
        onNetworkConnected();
    }

    override fun initViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(
                a.b(requireActivity(), R.color.colorPrimary))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        keyword = arguments?.getString("keyword")
        (viewModel as PhysicianSearchViewModel?)?.searchState?.observe(this, StateObserver(this::update))
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager = LinearLayoutManager(activity)
        searchNewsAdapter = SearchImageAdapter(null, keyword)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter = searchNewsAdapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(SearchInfoRefreshListener(this))
        searchNewsAdapter.k().run {
            b = SearchInfoLoadListener(this@PhysicianSearchInformationFragment)
            l(true)
        }
        searchNewsAdapter.h = ItemClickListener(this)
    }
}
