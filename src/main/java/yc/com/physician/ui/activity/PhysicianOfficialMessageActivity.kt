/*
 * Shows the official announcements list for the doctor app inside a pull-to-refresh RecyclerView.
 * The activity obtains a MessageViewModel through a class-based factory and observes its
 * messageState. initData resets that state and launches the list task with an error handler, and
 * each result goes to update. update fills the adapter or shows an empty or network-error view,
 * then stops the refresh spinner.
 */
package yc.com.physician.ui.activity

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import app.base.callback.BaseCallback
import app.physician.listener.OfficialMessageClickListener
import app.physician.listener.PhysicianOfficialMessageRefreshListener
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.state.MessageState
import app.state.ResultState
import app.physician.adapter.MessageAdapter
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import app.physician.viewmodel.MessageViewModel
import yc.com.physician.viewmodel.MessageViewModelGetOfficialMessageListTask
import yc.com.physician.viewmodel.MessageViewModelGetOfficialMessageListErrorHandler

/**
 * 医师端官方消息
 */
class PhysicianOfficialMessageActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ViewDataBinding?>() {
    /**
     * Both getters look the views up again on every access rather than keeping references.
     */
    private val swipeRefreshLayout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    private val recyclerView_common get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_common)
    /**
     * 列表适配器
     */
    lateinit var officialMessageAdapter: MessageAdapter

    override fun initViews() {
        setTitle("消息公告")
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_main_color))
        // The spinner starts on and is only turned off inside update, when a list or an error
        // arrives.
        swipeRefreshLayout.isRefreshing=true
        (getViewModel() as MessageViewModel?)?.apply {
            // The observer is tied to this activity's lifecycle, and each emitted ResultState goes
            // to update.
            messageState?.observe(this@PhysicianOfficialMessageActivity, Observer(this@PhysicianOfficialMessageActivity::update))
        }
        recyclerView_common.layoutManager= LinearLayoutManager(this)
        // The adapter starts with no data until the first list state arrives.
        officialMessageAdapter= MessageAdapter(null)
        recyclerView_common.adapter=officialMessageAdapter
        swipeRefreshLayout.setOnRefreshListener(PhysicianOfficialMessageRefreshListener(this))
        officialMessageAdapter.setOnItemClickListener(OfficialMessageClickListener(this))
    }

    /**
     * Only list data and error states change the screen; other states, such as the EmptyState set
     * in initData, are ignored.
     */
    internal fun update(state: ResultState<out MessageState>) {
        when(state) {
            is ResultState.DataState->{
                val data = state.data
                when(data){
                    is MessageState.MessageListState->{
                        val messages = data.messages
                        // A null message list changes nothing, including the spinner, which keeps
                        // running.
                        messages?.apply {
                            // An empty list clears the adapter and shows the no-message
                            // placeholder instead.
                            if (isEmpty()) {
                                officialMessageAdapter.setList(null)
                                officialMessageAdapter.setEmptyView(
                                    createEmptyView("暂无官方消息")
                                )
                            } else {
                                officialMessageAdapter.setList(this)
                            }
                            if (swipeRefreshLayout.isRefreshing)  swipeRefreshLayout.isRefreshing=false
                        }
                    }
                    else -> {}
                }
            }
            is ResultState.ErrorState-> {
                // Only NET_ERROR replaces the list with a retry view; other error codes keep the
                // current rows and just stop the spinner.
                if (state.code ==BaseCallback.NET_ERROR) {
                    officialMessageAdapter.setList(null)
                    // The retry action calls initData again, which resets the state and relaunches
                    // the request.
                    officialMessageAdapter.setEmptyView(createNetErrorView { initData() })
                }
                if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing=false
            }
            else->{

            }
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        // The factory is given MessageViewModel's class, so the provider returns one instance per
        // activity scope.
        return ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(
            MessageViewModel::class.java)).get(MessageViewModel::class.java)
    }

    override fun initData() {
        (getViewModel() as MessageViewModel?)?.apply {
            // The state is reset to EmptyState before loading, so the observer receives a state
            // that update ignores until the task posts its result.
            _messageState.value= ResultState.EmptyState
            // The list task and its error handler both receive this view model, which is the one
            // whose messageState is observed in initViews.
            launchUnified(
                MessageViewModelGetOfficialMessageListTask(this),
                MessageViewModelGetOfficialMessageListErrorHandler(this)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_recycler_view
    }
}
