package yc.com.physician.ui.activity

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.common_recycler_view.*
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.state.MessageState
import app.state.ResultState as PhysicianRequestState
import app.physician.adapter.MessageAdapter
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianMessageViewModel
import yc.com.physician.viewmodel.PhysicianMessageViewModelGetOfficialMessageListClosure
import yc.com.physician.viewmodel.PhysicianMessageViewModelGetOfficialMessageListClosure2

/**
 * 医师端官方消息
 */
class PhysicianOfficialMessageActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ViewDataBinding?>() {
    /**
     * 列表适配器
     */
    private lateinit var officialMessageAdapter: MessageAdapter

    override fun initViews() {
        setTitle("消息公告")
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_main_color))
        swipeRefreshLayout.isRefreshing=true
        getViewModel<PhysicianMessageViewModel>()?.apply {
            messageState?.observe(this@PhysicianOfficialMessageActivity, DataObserver(this@PhysicianOfficialMessageActivity::update))
        }
        recyclerView_common.layoutManager= LinearLayoutManager(this)
        officialMessageAdapter= MessageAdapter(null)
        recyclerView_common.adapter=officialMessageAdapter
        swipeRefreshLayout.setOnRefreshListener(PhysicianOfficialMessageRefreshListener(this))
        officialMessageAdapter.h = OfficialMessageClickListener(this)
    }

    internal fun update(state: PhysicianRequestState<out MessageState>) {
        when(state) {
            is PhysicianRequestState.DataState->{
                val data = state.data
                when(data){
                    is MessageState.MessageListState->{
                        val messages = data.messages
                        messages?.apply {
                            if (isEmpty()) {
                                officialMessageAdapter.r(null)
                                officialMessageAdapter.q(
                                    createEmptyView("暂无官方消息")
                                )
                            } else {
                                officialMessageAdapter.r(this)
                            }
                            if (swipeRefreshLayout.isRefreshing)  swipeRefreshLayout.isRefreshing=false
                        }
                    }
                }
            }
            is PhysicianRequestState.ErrorState-> {
                if (state.code ==-110) {
                    officialMessageAdapter.r(null)
                    officialMessageAdapter.q(createNetErrorView { initData() })
                }
                if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing=false
            }
            else->{

            }
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(
            PhysicianMessageViewModel::class.java)).get(PhysicianMessageViewModel::class.java)
    }

    override fun initData() {
        getViewModel<PhysicianMessageViewModel>()?.apply {
            _messageState.value= PhysicianRequestState.EmptyState
            launchUnified(
                PhysicianMessageViewModelGetOfficialMessageListClosure(this),
                PhysicianMessageViewModelGetOfficialMessageListClosure2(this)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_recycler_view
    }
}
