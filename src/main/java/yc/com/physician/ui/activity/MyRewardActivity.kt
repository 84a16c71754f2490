/*
 * Shows the user's reward records as a paged list with pull-to-refresh and load-more. Results
 * arrive through the view model's historyLiveData and go to update, which replaces the list when
 * pageIndex is 1 and appends to it otherwise. pageIndex is shared state. It is read by initData to
 * build each request, advanced by update only after a full page arrives, and reset to 1 when a
 * "reward_success" event comes over the live-data bus. Errors on the first page swap the list for
 * an error or empty view, and errors on later pages only mark the load-more as failed.
 */
package yc.com.physician.ui.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.callback.BaseCallback
import app.state.ResultState
import app.state.RewardWrapperState
import app.physician.adapter.RewardRecordAdapter
import app.physician.args.Function1Observer
import app.physician.listener.MyRewardLoadMoreListener
import app.physician.listener.MyRewardRefreshListener
import app.physician.listener.RewardItemClickListener
import app.physician.listener.RewardItemChildClickListener
import app.util.PreferenceDelegate
import app.physician.viewmodel.RewardViewModel
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.RewardInfo
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.RewardViewModelGetRewardInfoTask
import yc.com.physician.viewmodel.RewardViewModelGetRewardInfoErrorHandler

class MyRewardActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ViewDataBinding?>() {
    private val swipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    private val recyclerView_common get() = findViewById<RecyclerView>(R.id.recyclerView_common)

    /**
     * Page sent by the next initData call; it goes past 1 only when update receives a full page.
     */
    private var pageIndex = 1
    /**
     * A page with fewer than pageSize items tells update that no more pages exist.
     */
    private var pageSize = 10
    /**
     * Backed by PreferenceDelegate under the key "check_reward", with false as the default.
     */
    private var isCheckReward by PreferenceDelegate("check_reward", false)
    /**
     * Assigned in initViews; update uses it, so no result may be delivered before initViews has
     * run.
     */
    lateinit var myRewardAdapter: RewardRecordAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_my_reward
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(RewardViewModel::class.java)
        ).get(RewardViewModel::class.java)
    }

    override fun initViews() {
        // Opening this screen marks the rewards as seen
        isCheckReward = true
        // Converts dp to pixels with rounding: at density 2.0, 15 * 2 + 0.5 = 30.5, which
        // truncates to 30 px.
        val horizontalPadding = (resources.displayMetrics.density * 15f + 0.5f).toInt()
        swipeRefreshLayout.setPadding(
            horizontalPadding,
            (resources.displayMetrics.density * 10f + 0.5f).toInt(),
            horizontalPadding,
            0
        )
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.windowBackground))

        setTitle("我的奖励")

        (getViewModel() as RewardViewModel?)?.run {

            // Only creates the LiveData when none exists, so a view model kept across activity
            // recreation keeps its instance.
            if (historyLiveData == null) {
                historyLiveData = MutableLiveData()
            }

            historyLiveData?.observe(this@MyRewardActivity, Function1Observer {
                update(it)
            })

        }

        PhysicianLiveDataBus.instance.getChannel<String>("reward_success")
            .observe(this) {
                // Resetting to page 1 makes the reload replace the list rather than append to it.
                pageIndex = 1
                initData()
            }


        recyclerView_common.layoutManager = LinearLayoutManager(this)
        // Starts with no data; update fills it through setNewInstance or addData.
        myRewardAdapter = RewardRecordAdapter(null)
        recyclerView_common.adapter = myRewardAdapter

        swipeRefreshLayout.setOnRefreshListener(
            MyRewardRefreshListener(this)
        )
        myRewardAdapter.setOnItemClickListener(RewardItemClickListener(this))
        myRewardAdapter.setOnItemChildClickListener(RewardItemChildClickListener(this))

        myRewardAdapter.loadMoreModule.run {
            setOnLoadMoreListener(
                MyRewardLoadMoreListener(this@MyRewardActivity)
            )
            isEnableLoadMore = true
        }
    }

    override fun initData() {
        (getViewModel() as RewardViewModel?)?.run {
            // The request carries the current pageIndex and pageSize, so any change to pageIndex
            // must happen before this call.
            launchUnified(
                RewardViewModelGetRewardInfoTask(this, pageIndex, pageSize),
                RewardViewModelGetRewardInfoErrorHandler(this)
            )
        }
    }

    private fun update(resultState: ResultState<RewardWrapperState>) {
        when (resultState) {
            is ResultState.DataState<*> -> {
                val rewardWrapperState  = resultState.data as RewardWrapperState
                when(rewardWrapperState){
                    is RewardWrapperState.RewardWrapperLoaded ->{
                        // Uses plain let, not ?.let, so the list may be null here and each branch
                        // checks for null itself.
                        rewardWrapperState.reward?.list.let {
                            if (pageIndex == 1) {
                                if (it.isNullOrEmpty()) {
                                    myRewardAdapter.setNewInstance(null)
                                    myRewardAdapter.setEmptyView(createEmptyView("暂无奖励"))
                                } else {
                                    myRewardAdapter.setNewInstance(it as MutableList<RewardInfo>)
                                }

                            } else {
                                it?.run {
                                    myRewardAdapter.addData(this)
                                }
                            }
                            // With pageSize 10, a page of 10 items completes the load and moves
                            // pageIndex from 1 to 2. A page of 7 items, or a null list (null size
                            // is not 10), ends load-more.
                            if (it?.size == pageSize) {
                                myRewardAdapter.loadMoreModule.loadMoreComplete()
                                pageIndex++
                            } else {
                                myRewardAdapter.loadMoreModule.loadMoreEnd()
                            }

                            // Stops the refresh spinner that the swipe gesture started, whether
                            // the page was full or not.
                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }

                }

            }
            is ResultState.ErrorState -> {
                val code = resultState.code
                val message = resultState.message
                // Only a first-page failure clears the list, so records already loaded stay
                // visible when a later page fails.
                if (pageIndex == 1) {
                    myRewardAdapter.setNewInstance(null)
                    myRewardAdapter.setEmptyView(
                        when (code) {
                            // The network-error view retries with initData, which reuses the same
                            // pageIndex.
                            BaseCallback.NET_ERROR -> {
                                createNetErrorView {
                                    initData()
                                }
                            }
                            else -> {
                                createEmptyView(message)
                            }
                        }
                    )

                }
                //加载更多失败
                if (myRewardAdapter.loadMoreModule.isLoading) myRewardAdapter.loadMoreModule.loadMoreFail()
                // The spinner is cleared on errors as well, so a failed refresh does not leave it
                // spinning.
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            else -> {}
        }
    }
}
