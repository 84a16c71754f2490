/*
 * Shows a paged list of subject error items that the view model loads, with pull-to-refresh and
 * load-more. initViews reads the arguments, sets up the observers, the adapter and the listeners.
 * initData then sends the first request through onNetworkConnected. Results come back on
 * subjectLiveData, are filtered by log type, and either replace or extend the adapter's list
 * depending on pageNumber. pageNumber is shared state: a refresh or an "h5_back" event resets it
 * to 1, and a full page moves it forward; launchSubjectDetail picks the next screen from
 * memberStatus.
 */
package yc.com.physician.ui.fragment

import app.base.callback.BaseCallback
import app.physician.adapter.*
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.livedata.PhysicianLiveDataBus
import app.state.ResultState
import app.state.SubjectState
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianWebSubjectActivity
import app.physician.adapter.SubjectErrorAdapter
import yc.com.physician.ui.listener.SubjectErrorItemChildClickListener
import yc.com.physician.ui.listener.SubjectErrorItemClickListener
import app.physician.args.SubjectErrorLoadListener
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

class PhysicianSubjectErrorFragment : PhysicianBaseFragment<PhysicianSubjectViewModel, ViewDataBinding>() {
    /**
     * The view is looked up again on every access through requireView, so it can only be read
     * while the fragment has a view.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipeRefreshLayout)

    private val recyclerView_common: RecyclerView
        get() = requireView().findViewById(R.id.recyclerView_common)

    private var catalogId: String? = null
    private var parentId: String? = null
    private lateinit var subjectErrorAdapter: SubjectErrorAdapter
    @JvmField
    internal var pageNumber = 1
    /**
     * A result with exactly this many items is taken to mean that more pages may follow.
     */
    private var pageSize = 10

    /**
     * logType is sent with each request and compared against the result's count, so only results
     * that match it are shown.
     */
    internal var logType: Int? = 1

    /**
     * launchSubjectDetail treats only 1 as a member; any other value, including null, goes to the
     * payment page.
     */
    private var memberStatus: Int? = 0

    companion object {

        // Members open the wrong-question set, everyone else goes to the payment page
        @JvmStatic
        fun launchSubjectDetail(
            subjectErrorFragment: PhysicianSubjectErrorFragment,
            subIds: String?,
            subId: String?,
            id: String?,
            content: String?
        ) {
            if (subjectErrorFragment.memberStatus == 1) {
                PhysicianWebSubjectActivity.start(
                    subjectErrorFragment.activity,
                    "错题集合",
                    3,
                    subjectErrorFragment.catalogId,
                    subIds,
                    subId,
                    null,
                    id,
                    "2",
                    content,
                    null,
                    subjectErrorFragment.parentId.toString()
                )
            } else {
                PhysicianPayActivity.start(subjectErrorFragment.requireActivity(), subjectErrorFragment.catalogId, subjectErrorFragment.parentId.toString())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_view
    }

    override fun initData() {
        onNetworkConnected()
    }

    override fun initViews() {
        // Bundle.getInt returns 0 when the key is missing, which replaces the initial 1. If there
        // are no arguments at all, logType becomes null.
        logType = arguments?.getInt("log_type")
        catalogId = arguments?.getString("catalog_id")
        parentId = arguments?.getString("parent_id")
        memberStatus = arguments?.getInt("member_status", 0)
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.base_color))
        swipeRefreshLayout.setRefreshing(true)
        // The observer is tied to viewLifecycleOwner, so it stops receiving results once the
        // fragment's view is destroyed.
        getViewModel()?.subjectLiveData?.observe(viewLifecycleOwner, Observer { resultState ->
            when (resultState) {
                is ResultState.DataState -> {
                    val subjectState = resultState.data
                    if (subjectState is SubjectState.SubjectErrorWrapperState) {
                        val subjectErrorInfo = subjectState.errorInfo
                        // Results loaded for another log type are ignored
                        if (logType == subjectState.count) {
                            val list = subjectErrorInfo?.list
                            // On the first page, a null or empty result clears the list and shows
                            // the empty view, so no stale rows are left.
                            if (pageNumber == 1) {
                                if (list == null || list.isEmpty()) {
                                    subjectErrorAdapter.setList(null)
                                    subjectErrorAdapter.setEmptyView(getEmptyView())
                                } else {
                                    subjectErrorAdapter.setList(list)
                                }
                            } else {
                                list?.let {
                                    subjectErrorAdapter.addData(it)
                                }
                            }
                            // With pageSize 10, a page of 10 calls loadMoreComplete and moves
                            // pageNumber from 1 to 2. A page of 7, or a null list, calls
                            // loadMoreEnd and leaves pageNumber unchanged.
                            if (list?.size == pageSize) {
                                subjectErrorAdapter.loadMoreModule.loadMoreComplete()
                                pageNumber++
                            } else {
                                subjectErrorAdapter.loadMoreModule.loadMoreEnd()
                            }
                            if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.setRefreshing(false)
                        }
                    }
                }
                is ResultState.ErrorState -> {
                    val message = resultState.message
                    val code = resultState.code
                    // Only a failed first page replaces the list. When a later page fails, the
                    // rows already shown are kept.
                    if (pageNumber == 1) {
                        subjectErrorAdapter.setList(null)
                        // Code -110 gets a retry view instead of the message
                        subjectErrorAdapter.setEmptyView(
                            if (code == BaseCallback.NET_ERROR) createRetryView { onNetworkConnected() }
                            else getEmptyView(message)
                        )
                    }
                    //加载更多失败
                    if (subjectErrorAdapter.loadMoreModule.isLoading) subjectErrorAdapter.loadMoreModule.loadMoreFail()
                    if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.setRefreshing(false)
                }
                else -> {}
            }
        })
        // Any event on the "h5_back" channel reloads from the first page, whatever its payload.
        PhysicianLiveDataBus.instance.getChannel<String>("h5_back").observe(viewLifecycleOwner, Observer {
            pageNumber = 1
            onNetworkConnected()
        })
        recyclerView_common.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with no data, and its lists arrive only through the observer above.
        subjectErrorAdapter = SubjectErrorAdapter(null)
        recyclerView_common.adapter = subjectErrorAdapter
        swipeRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            onNetworkConnected()
        }
        subjectErrorAdapter.loadMoreModule.apply {
            // The load-more listener is given the fragment itself, not the adapter or the view
            // model.
            setOnLoadMoreListener(SubjectErrorLoadListener(this@PhysicianSubjectErrorFragment))
            isEnableLoadMore = true
        }
        subjectErrorAdapter.setOnItemChildClickListener(SubjectErrorItemChildClickListener(this))
        subjectErrorAdapter.setOnItemClickListener(SubjectErrorItemClickListener(this))
    }

    /**
     * Only catalogId and logType are passed here; the paging position stays in this fragment's
     * pageNumber.
     */
    public override fun onNetworkConnected() {
        getViewModel()?.getSubjectErrorInfos(catalogId, logType)
    }

    /**
     * The view model is scoped to the activity, so every fragment in that activity that uses this
     * provider shares one instance and its subjectLiveData.
     */
    override fun createViewModel(): PhysicianSubjectViewModel {
        return ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java)
        )[PhysicianSubjectViewModel::class.java]
    }

}
