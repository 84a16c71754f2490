package yc.com.physician.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.physician.adapter.SubjectRecordAdapter
import app.physician.args.CollectMainRefreshListener
import app.physician.args.CollectStateObserver
import app.physician.args.SubjectItemListener
import app.state.ResultState as PhysicianRequestState
import app.state.RecordListState
import app.viewmodel.PhysicianMainViewModel
import f.i.e.a
import kotlinx.android.synthetic.main.fragment_physician_collect_main.*
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianCollectMainViewModel
import yc.com.physician.viewmodel.PhysicianCollectMainViewModelGetCollectIndexInfoClosure
import yc.com.physician.viewmodel.PhysicianCollectMainViewModelGetCollectIndexInfoClosure2

class PhysicianCollectMainFragment : PhysicianBaseFragment() {
    private var selectId: Int = 0
    private var page = 1
    private val pageSize = 10
    private lateinit var subjectDetailAdapter: SubjectRecordAdapter
    private lateinit var mainViewModel: PhysicianMainViewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_physician_collect_main
    }

    override fun initData() {
        loadNetData()
    }

    override fun initViews() {
        swipeRefreshLayout.setColorSchemeColors(a.b(requireActivity(),R.color.main_color))
        swipeRefreshLayout.isRefreshing = true
        mainViewModel = ViewModelProvider(requireActivity()).get(PhysicianMainViewModel::class.java)
        (getViewModel() as PhysicianCollectMainViewModel?)?.collectMainState?.observe(this, CollectStateObserver(this::updateState))
        mainViewModel.pageIndex.observe(this, Observer {
            selectId = it
        })
        PhysicianLiveDataBus.getInstance().getChannel("code_login_success")
            .observeEvent(this, CollectEventObserver<Any?>(0,this))
        PhysicianLiveDataBus.getInstance().getChannel("exit_login")
            .observeEvent(this, CollectEventObserver<Any?>(1,this))
        recyclerView_collect.layoutManager = LinearLayoutManager(activity)
        subjectDetailAdapter = SubjectRecordAdapter(null)
        recyclerView_collect.adapter = subjectDetailAdapter

        swipeRefreshLayout.setOnRefreshListener(CollectMainRefreshListener(this))
        subjectDetailAdapter.h = SubjectItemListener(this)
    }

    private fun updateState(state: PhysicianRequestState<RecordListState>) {
        when (state) {
            is PhysicianRequestState.DataState -> {
                when (val data = state.data) {
                    is RecordListState.RecordListLoaded -> {
                        val records = data.records
                        if (page == 1) {//第一页
                            if (records.isNullOrEmpty()) {//没数据
                                subjectDetailAdapter.r(null)
                                subjectDetailAdapter.q(getEmptyView())
                            } else {
                                subjectDetailAdapter.r(records)
                            }
                        } else {//非第一页
                            records?.let {
                                subjectDetailAdapter.c(it)
                            }
                        }
                        if (records!=null&&records.size == pageSize) {//加载更多
                            subjectDetailAdapter.k().i()
                            page++
                        }else{
                            subjectDetailAdapter.k().j()
                        }
                        if (swipeRefreshLayout.isRefreshing){
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            }
            is PhysicianRequestState.ErrorState -> {
                if (page == 1) {//第一页
                    subjectDetailAdapter.r(null)
                    val retyrView=  if (state.code == -110){
                        createRetryView {
                            loadNetData()
                        }
                    }else{
                        getEmptyView(state.message)
                    }
                    subjectDetailAdapter.q(retyrView)
                }
                if (swipeRefreshLayout.isRefreshing){
                    swipeRefreshLayout.isRefreshing = false
                }
            }

        }
    }

    override fun loadNetData() {
        val viewModel = getViewModel() as PhysicianCollectMainViewModel?
        if (viewModel != null) {
            viewModel.launch(
                PhysicianCollectMainViewModelGetCollectIndexInfoClosure(viewModel, page, pageSize, selectId),
                PhysicianCollectMainViewModelGetCollectIndexInfoClosure2(viewModel)
            )
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel = ViewModelProvider(
        requireActivity(),
        PhysicianBaseViewModel.Factory(PhysicianCollectMainViewModel::class.java)
    ).get(PhysicianCollectMainViewModel::class.java)

    class CollectEventObserver<T>( private val type: Int,private val owner: Any):Observer<String>{
        override fun onChanged(t: String?) {
            when (type){
                0->{
                    (owner as PhysicianCollectMainFragment).loadNetData()
                }
                1->{
                    (owner as PhysicianCollectMainFragment).subjectDetailAdapter.r(null)
                    (owner as PhysicianCollectMainFragment).subjectDetailAdapter.q((owner as PhysicianCollectMainFragment).getEmptyView("请先登录"))
                }
                else -> throw NullPointerException()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
