/*
 * Shows a paged list of the user's collected subjects, with pull-to-refresh and load-more.
 * initViews reads the arguments, observes the view model state and the "h5_back" bus channel, then
 * builds the adapter and attaches the listener objects. initData calls onNetworkConnected, which
 * starts two requests: the collect list page and the subject detail. updateState handles state
 * values by type: a detail value sets memberStatus, and a record page fills or appends the list.
 * openSubjectDetail reads memberStatus at click time to choose between the pay screen and the web
 * subject screen.
 */
package yc.com.physician.ui.fragment

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.callback.BaseCallback
import app.physician.adapter.SubjectFavoriteAdapter
import app.physician.args.CollectSubjectChildClickListener
import app.physician.args.CollectSubjectItemClickListener
import app.physician.args.CollectSubjectLoadListener
import app.physician.args.CollectSubjectRefreshListener

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.livedata.PhysicianLiveDataBus
import app.state.ResultState
import app.state.RecordListState
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianWebSubjectActivity
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianCollectMainViewModel
import yc.com.physician.viewmodel.PhysicianCollectMainViewModelGetCategoryCollectListTask
import yc.com.physician.viewmodel.PhysicianCollectMainViewModelGetCategoryCollectListErrorHandler
import yc.com.physician.viewmodel.PhysicianCollectMainViewModelGetSubjectDetailTask
import yc.com.physician.viewmodel.PhysicianCollectMainViewModelGetSubjectDetailErrorHandler

/**
 * 专题收藏
 */
class PhysicianSubjectCollectFragment : PhysicianBaseFragment<PhysicianCollectMainViewModel, ViewDataBinding>() {
    /**
     * Looked up through requireView on every access, so it may only be used while the fragment's
     * view exists, or requireView throws.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipeRefreshLayout)

    /**
     * Same lookup rule as swipeRefreshLayout; both ids must exist in fragment_common_view.
     */
    private val recyclerView_common: RecyclerView
        get() = requireView().findViewById(R.id.recyclerView_common)

    /**
     * Assigned in initViews; every later use of the adapter depends on initViews having run.
     */
    private lateinit var subjectCollectAdapter: SubjectFavoriteAdapter
    /**
     * Read from arguments, internal so the companion and the listener classes can read it.
     */
    internal var catalogId: String? = null
    internal var parentId: String? = null
    /**
     * The next page to request, starting at 1. It is reset to 1 on "h5_back" and is only advanced
     * after a full page arrives.
     */
    @JvmField
    internal var pageIndex = 1
    /**
     * Used both as the request size and as the test for the last page.
     */
    private val pageSize = 10

    //可以为空的类型不能用基本类型,需要加？号,用来表示logType的类型状态
    internal var logType: Int? = 1
    /**
     * Set from the detail response. Only the value 1 opens the web subject screen; 0 or null opens
     * the pay screen.
     */
    internal var memberStatus: Int? = 0

    override fun initViews() {
        // Bundle.getInt returns 0 when the key is absent, and a null arguments bundle makes
        // logType null, so the default of 1 is always overwritten.
        logType = arguments?.getInt("log_type")
        catalogId = arguments?.getString("catalog_id")
        parentId = arguments?.getString("parent_id")

        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_516bff
            )
        )
        // The spinner starts on. Only an error or a record page turns it off, not a detail result.
        swipeRefreshLayout.isRefreshing = true

        // 界面状态管理
        getViewModel()?.let { viewModel ->
            viewModel.apply {
                // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
                // No observer is attached if _collectMainState is null.
                _collectMainState?.observe(viewLifecycleOwner) { resultState ->
                    updateState(resultState)
                }
            }
        }

        // Returning from the web page restarts from page 1 and re-runs both requests.
        PhysicianLiveDataBus.instance.getChannel<String>("h5_back").observe(viewLifecycleOwner, Observer {
            pageIndex = 1
            onNetworkConnected()
        })

        recyclerView_common.run {
            layoutManager = LinearLayoutManager(activity)
            subjectCollectAdapter = SubjectFavoriteAdapter(null, true)
            adapter = subjectCollectAdapter
        }
        //刷新
        swipeRefreshLayout.setOnRefreshListener(CollectSubjectRefreshListener(this))
        //加载更多
        subjectCollectAdapter.loadMoreModule.apply {
            setOnLoadMoreListener(CollectSubjectLoadListener(this@PhysicianSubjectCollectFragment))
            isEnableLoadMore = true//开启加载更多
        }
        //item点击事件
        subjectCollectAdapter.setOnItemClickListener(CollectSubjectItemClickListener(this))
        //子控件点击事件
        subjectCollectAdapter.setOnItemChildClickListener(CollectSubjectChildClickListener(this))
    }

    override fun initData() {
        onNetworkConnected()
    }

    override fun createViewModel(): PhysicianCollectMainViewModel = ViewModelProvider(
        this,
        PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianCollectMainViewModel::class.java)
    ).get(PhysicianCollectMainViewModel::class.java)

    /**
     * The list request uses the current pageIndex, so a caller that wants a full reload must set
     * pageIndex to 1 first. The detail request depends only on catalogId.
     */
    public override fun onNetworkConnected() {
        getViewModel()?.let { viewModel ->
            viewModel.launchUnified(
                PhysicianCollectMainViewModelGetCategoryCollectListTask(viewModel, logType, catalogId, pageIndex, pageSize),
                PhysicianCollectMainViewModelGetCategoryCollectListErrorHandler(viewModel)
            )
        }
        getViewModel()?.let { viewModel ->
            viewModel.launchUnified(
                PhysicianCollectMainViewModelGetSubjectDetailTask(viewModel, catalogId),
                PhysicianCollectMainViewModelGetSubjectDetailErrorHandler(viewModel)
            )
        }
    }

    private fun updateState(resultState: ResultState<RecordListState>) {
        when (resultState) {
            is ResultState.ErrorState -> {
                val errCode = resultState.code
                val errorMessage = resultState.message
                // Errors on the first page replace the list with an empty view. On later pages the
                // loaded items stay, and only the footer and spinner are reset.
                if (pageIndex == 1) {
                    subjectCollectAdapter.setList(null)
                    // A network error gets a retry view that re-runs both requests. Other errors
                    // show their message.
                    if (errCode == BaseCallback.NET_ERROR) {
                        subjectCollectAdapter.setEmptyView(createRetryView {
                            onNetworkConnected()
                        })
                    } else {
                        subjectCollectAdapter.setEmptyView(getEmptyView(errorMessage))
                    }
                }
                //加载更多失败
                if (subjectCollectAdapter.loadMoreModule.isLoading) subjectCollectAdapter.loadMoreModule.loadMoreFail()
                if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
            }
            is ResultState.DataState -> {
                val result = resultState.data
                when(result){
                    is RecordListState.DetailIndexState->{
                        // A null detailIndex or member_status leaves memberStatus null, which
                        // later routes clicks to the pay screen.
                        memberStatus = result.detailIndex?.member_status
                    }
                    is RecordListState.RecordListPage->{
                        val records = result.records
                        //更新刷新
                        if (pageIndex == 1) {//第一页
                            if (records.isNullOrEmpty()) {
                                subjectCollectAdapter.setList(null)//数据为null的情况
                                subjectCollectAdapter.setEmptyView(getEmptyView())//添加空界面
                            } else {
                                subjectCollectAdapter.setList(records)//添加数据
                            }
                        } else {//更多页
                            if (records != null) {
                                subjectCollectAdapter.addData(records)//添加数据
                            }
                        }
                        //加载更多状态
                        if (records == null || records.size != pageSize) {//数据为空，或者数据不是整页
                            subjectCollectAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            subjectCollectAdapter.loadMoreModule.loadMoreComplete()//加载完成，继续加载下一页
                            pageIndex++
                        }
                        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
                    }
                    else -> {}
                }
            }
            else -> {

            }
        }
    }

    /**
     * Only calls super and adds nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This layout must provide the swipeRefreshLayout and recyclerView_common ids used by the
     * getters above.
     */
    override fun getLayoutId(): Int = R.layout.fragment_common_view

    companion object{
        /**
         * 点击子项打开专题
         */
        fun openSubjectDetail(
            mFragment: PhysicianSubjectCollectFragment,
            courseId: String?,
            courseName: String?
        ) {
            // Read at click time, so a click before the detail response arrives still sees the
            // initial 0 and opens the pay screen.
            val memberStatus = mFragment.memberStatus
            if (memberStatus != 1){
                // Calling toString on a null parentId passes the text "null".
                PhysicianPayActivity.start(
                    mFragment.requireActivity(),
                    mFragment.catalogId,
                    mFragment.parentId.toString()
                )
            }else{
                // logType and parentId are passed as text, and a null value becomes "null".
                PhysicianWebSubjectActivity.start(
                    mFragment.activity,
                    "我的收藏",
                    4,
                    mFragment.catalogId,
                    mFragment.logType.toString(),
                    courseId,
                    null,
                    courseName,
                    "1",
                    null,
                    null,
                    mFragment.parentId.toString()
                )
            }
        }
    }
}
