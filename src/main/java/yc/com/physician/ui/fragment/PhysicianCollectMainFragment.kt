/*
 * Shows a paged list of records in a pull-to-refresh list and keeps the current page number in
 * step with the responses that arrive. initViews wires the views, listeners and observers, and
 * initData then asks for the first page through loadNetData. Each response comes back as a
 * ResultState through the ViewModel's LiveData into updateState. updateState either replaces the
 * list (page 1) or appends to it, and then moves load-more on or ends it. Login events from
 * PhysicianLiveDataBus either reload from page 1 or clear the list. The selectId filter sent with
 * each request comes from an activity-scoped PageIndexViewModel.
 */
package yc.com.physician.ui.fragment

import app.base.callback.BaseCallback
import app.physician.adapter.*
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.physician.adapter.SubjectRecordAdapter
import app.physician.args.CollectMainRefreshListener
import app.physician.args.Function1Observer
import app.physician.args.SubjectItemListener
import app.state.ResultState
import app.state.RecordListState
import app.physician.viewmodel.PageIndexViewModel
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianCollectMainViewModel
import yc.com.physician.viewmodel.PhysicianCollectMainViewModelGetCollectIndexInfoTask
import yc.com.physician.viewmodel.PhysicianCollectMainViewModelGetCollectIndexInfoErrorHandler

class PhysicianCollectMainFragment : PhysicianBaseFragment<PhysicianCollectMainViewModel, ViewDataBinding>() {
    /**
     * The view is looked up again on every access through requireView, so this may only be read
     * while the fragment's view exists.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipeRefreshLayout)

    private val recyclerView_collect: RecyclerView
        get() = requireView().findViewById(R.id.recyclerView_collect)

    /**
     * Updated by the pageIndex observer and sent as the last argument of every request, so a
     * change takes effect only on the next loadNetData.
     */
    private var selectId: Int = 0
    /**
     * Page to request next, starting at 1. It moves on only after a full page arrives and goes
     * back to 1 on a login-success event. It is exposed as a plain field so outside helpers can
     * reset it.
     */
    @JvmField
    internal var page = 1
    /**
     * A response with exactly this many records means more may follow.
     */
    private val pageSize = 10
    internal lateinit var subjectDetailAdapter: SubjectRecordAdapter
    private lateinit var mainViewModel: PageIndexViewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_main
    }

    override fun initData() {
        loadNetData()
    }

    override fun initViews() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(),R.color.main_color))
        swipeRefreshLayout.isRefreshing = true
        // Scoped to the activity, so selectId follows a page index shared with other screens of
        // the same activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(PageIndexViewModel::class.java)
        getViewModel()?._collectMainState?.observe(viewLifecycleOwner, Function1Observer(this::updateState))
        mainViewModel.pageIndex.observe(viewLifecycleOwner, Observer {
            selectId = it
        })
        // Type 0 reloads from page 1 when a login succeeds, and type 1 clears the list when the
        // user logs out.
        PhysicianLiveDataBus.instance.getChannel<String>("code_login_success")
            .observe(viewLifecycleOwner, CollectEventObserver<Any?>(0,this))
        PhysicianLiveDataBus.instance.getChannel<String>("exit_login")
            .observe(viewLifecycleOwner, CollectEventObserver<Any?>(1,this))
        recyclerView_collect.layoutManager = LinearLayoutManager(activity)
        subjectDetailAdapter = SubjectRecordAdapter(null)
        recyclerView_collect.adapter = subjectDetailAdapter

        swipeRefreshLayout.setOnRefreshListener(CollectMainRefreshListener(this))
        subjectDetailAdapter.setOnItemClickListener(SubjectItemListener(this))
    }

    /**
     * Example: on page 1 with 10 records, the list is replaced, load-more completes and page
     * becomes 2. If a later page brings 4 records, they are appended, loadMoreEnd is called and
     * page stays 2.
     */
    private fun updateState(state: ResultState<RecordListState>) {
        when (state) {
            is ResultState.DataState -> {
                when (val data = state.data) {
                    is RecordListState.RecordListLoaded -> {
                        val records = data.records
                        if (page == 1) {//第一页
                            if (records.isNullOrEmpty()) {//没数据
                                subjectDetailAdapter.setList(null)
                                subjectDetailAdapter.setEmptyView(getEmptyView())
                            } else {
                                subjectDetailAdapter.setList(records)
                            }
                        } else {//非第一页
                            // On later pages a null list adds nothing, but it still ends load-more
                            // below.
                            records?.let {
                                subjectDetailAdapter.addData(it)
                            }
                        }
                        if (records!=null&&records.size == pageSize) {//加载更多
                            subjectDetailAdapter.loadMoreModule.loadMoreComplete()
                            page++
                        }else{
                            subjectDetailAdapter.loadMoreModule.loadMoreEnd()
                        }
                        if (swipeRefreshLayout.isRefreshing){
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }
                    else -> {}
                }
            }
            is ResultState.ErrorState -> {
                // Errors on later pages leave the shown list untouched and only stop the spinner.
                if (page == 1) {//第一页
                    subjectDetailAdapter.setList(null)
                    // Only network errors get a retry view, which requests the same page again.
                    // Other errors show the error message as the empty view.
                    val retryView=  if (state.code == BaseCallback.NET_ERROR){
                        createRetryView {
                            loadNetData()
                        }
                    }else{
                        getEmptyView(state.message)
                    }
                    subjectDetailAdapter.setEmptyView(retryView)
                }
                if (swipeRefreshLayout.isRefreshing){
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing if no ViewModel is available. Otherwise it requests the current page with
     * pageSize and selectId, and the result reaches updateState through _collectMainState.
     */
    fun loadNetData() {
        val viewModel = getViewModel()
        if (viewModel != null) {
            viewModel.launchUnified(
                PhysicianCollectMainViewModelGetCollectIndexInfoTask(viewModel, page, pageSize, selectId),
                PhysicianCollectMainViewModelGetCollectIndexInfoErrorHandler(viewModel)
            )
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so the ViewModel and its LiveData outlive
     * this fragment's view.
     */
    override fun createViewModel(): PhysicianCollectMainViewModel = ViewModelProvider(
        requireActivity(),
        PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianCollectMainViewModel::class.java)
    ).get(PhysicianCollectMainViewModel::class.java)

    /**
     * owner must be a PhysicianCollectMainFragment, because every branch casts it to one. Any type
     * other than 0 or 1 throws NullPointerException when an event arrives.
     */
    class CollectEventObserver<T>( private val type: Int,private val owner: Any):Observer<String>{
        override fun onChanged(t: String?) {
            when (type){
                0->{
                    (owner as PhysicianCollectMainFragment).page = 1
                    (owner as PhysicianCollectMainFragment).loadNetData()
                }
                // Clears the records and shows an empty view with a fixed prompt message, without
                // touching page.
                1->{
                    (owner as PhysicianCollectMainFragment).subjectDetailAdapter.setList(null)
                    (owner as PhysicianCollectMainFragment).subjectDetailAdapter.setEmptyView((owner as PhysicianCollectMainFragment).getEmptyView("请先登录"))
                }
                else -> throw NullPointerException()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
