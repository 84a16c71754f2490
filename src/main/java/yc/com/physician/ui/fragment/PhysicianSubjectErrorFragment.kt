package yc.com.physician.ui.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import g.d.a.c.a.f.f
import kotlinx.android.synthetic.main.fragment_common_list.*
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.livedata.PhysicianLiveDataBus
import app.state.ResultState as PhysicianRequestState
import app.state.SubjectState
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianWebSubjectActivity
import app.physician.adapter.SubjectErrorAdapter
import yc.com.physician.ui.listener.SubjectErrorItemChildClickListener
import yc.com.physician.ui.listener.SubjectErrorItemClickListener
import app.physician.args.SubjectErrorLoadListener
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

class PhysicianSubjectErrorFragment : PhysicianBaseFragment() {
    private var catalogId: String? = null
    private var parentId: String? = null
    private lateinit var subjectErrorAdapter: SubjectErrorAdapter
    private var pageNumber = 1
    private var pageSize = 10

    private var logType: Int? = 1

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
                PhysicianWebSubjectActivity.launch(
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
                PhysicianPayActivity.launch(subjectErrorFragment.requireActivity(), subjectErrorFragment.catalogId, subjectErrorFragment.parentId.toString())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_list
    }

    override fun initData() {
        onNetworkConnected()
    }

    override fun initViews() {
        logType = arguments?.getInt("log_type")
        catalogId = arguments?.getString("catalog_id")
        parentId = arguments?.getString("parent_id")
        memberStatus = arguments?.getInt("member_status", 0)
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.base_color))
        swipeRefreshLayout.setRefreshing(true)
        (mViewModel as PhysicianSubjectViewModel?)?.getRequestState()?.observe(this, Observer { resultState ->
            when (resultState) {
                is PhysicianRequestState.DataState -> {
                    val subjectState = resultState.data
                    if (subjectState is SubjectState.SubjectErrorWrapperState) {
                        val subjectErrorInfo = subjectState.errorInfo
                        // Results loaded for another log type are ignored
                        if (logType == subjectState.count) {
                            val list = subjectErrorInfo?.list
                            if (pageNumber == 1) {
                                if (list == null || list.isEmpty()) {
                                    subjectErrorAdapter.r(null)
                                    subjectErrorAdapter.q(getEmptyView())
                                } else {
                                    subjectErrorAdapter.r(list)
                                }
                            } else {
                                list?.let {
                                    subjectErrorAdapter.c(it)
                                }
                            }
                            if (list?.size == pageSize) {
                                subjectErrorAdapter.k().i()
                                pageNumber++
                            } else {
                                f.j(subjectErrorAdapter.k(), false, 1, null)
                            }
                            if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.setRefreshing(false)
                        }
                    }
                }
                is PhysicianRequestState.ErrorState -> {
                    val message = resultState.message
                    val code = resultState.code
                    if (pageNumber == 1) {
                        subjectErrorAdapter.r(null)
                        // Code -110 gets a retry view instead of the message
                        subjectErrorAdapter.q(
                            if (code == -110) createRetryView { onNetworkConnected() }
                            else getEmptyView(message)
                        )
                    }
                    if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.setRefreshing(false)
                }
            }
        })
        PhysicianLiveDataBus.getInstance().getChannel("h5_back").observeEvent(this, Observer {
            onNetworkConnected()
        })
        recyclerView_common.layoutManager = LinearLayoutManager(activity)
        subjectErrorAdapter = SubjectErrorAdapter(null)
        recyclerView_common.adapter = subjectErrorAdapter
        swipeRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            onNetworkConnected()
        }
        subjectErrorAdapter.k().apply {
            b = SubjectErrorLoadListener(this@PhysicianSubjectErrorFragment)
            l(true)
        }
        subjectErrorAdapter.i = SubjectErrorItemClickListener(this)
        subjectErrorAdapter.h = SubjectErrorItemChildClickListener(this)
    }

    override fun onNetworkConnected() {
        (mViewModel as PhysicianSubjectViewModel?)?.getSubjectErrorInfos(catalogId, logType)
    }

    override fun createViewModel(): PhysicianBaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.Factory(PhysicianSubjectViewModel::class.java)
        )[PhysicianSubjectViewModel::class.java]
    }

}
