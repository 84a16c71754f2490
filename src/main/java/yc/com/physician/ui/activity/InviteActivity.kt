/*
 * Runs the invite screen, which shows invite statistics, a share entry point and a paged list of
 * rewarded people. initViews subscribes update to the view model's inviteMainState, and initData
 * starts the index-info request and the reward-page request, whose results come back through that
 * observer. update fills the text views, keeps inviteCode and shareContent for later share and
 * rule clicks, and replaces or appends reward pages. pageIndex is shared by refresh,
 * loadRewardList and update, and update only advances it after a full page.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.socialize.UMShareAPI
import kit.extension.view.clickWithTrigger
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import permission.PermissionHelper
import app.state.InviteState
import app.state.ResultState
import app.physician.adapter.RewardPersonAdapter
import app.physician.args.ShareDialog
import app.physician.listener.ExpandClickListener
import app.physician.listener.InviteLoadMoreListener
import app.physician.args.Function1Observer
import app.physician.viewmodel.InviteMainViewModel
import yc.com.physician.R
import yc.com.physician.viewmodel.InviteMainViewModelGetInviteIndexInfoTask
import yc.com.physician.viewmodel.InviteMainViewModelGetInviteIndexInfoErrorHandler
import yc.com.physician.viewmodel.InviteMainViewModelGetInviteScheduleListTask
import yc.com.physician.viewmodel.InviteMainViewModelGetInviteScheduleListErrorHandler
import yc.com.physician.viewmodel.InviteMainViewModelStatisticsShareTask
import yc.com.physician.viewmodel.InviteMainViewModelStatisticsShareErrorHandler
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class InviteActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ViewDataBinding?>() {
    /**
     * Each of these getters calls findViewById on every access, so nothing is cached and a missing
     * view yields null at use time.
     */
    private val reward_recyclerview get() = findViewById<RecyclerView>(R.id.reward_recyclerview)
    private val iv_back_back get() = findViewById<ImageView>(R.id.iv_back_back)
    private val iv_refresh get() = findViewById<ImageView>(R.id.iv_refresh)
    private val tv_invite get() = findViewById<TextView>(R.id.tv_invite)
    private val tv_my_reward get() = findViewById<TextView>(R.id.tv_my_reward)
    private val tv_rule get() = findViewById<TextView>(R.id.tv_rule)
    private val tv_reward_content get() = findViewById<TextView>(R.id.tv_reward_content)
    private val tv_invited_num get() = findViewById<TextView>(R.id.tv_invited_num)
    private val tv_buyed_num get() = findViewById<TextView>(R.id.tv_buyed_num)
    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun initViews() {
        hideDivider()
        (getViewModel() as InviteMainViewModel?)?.apply {
            // Observed with this activity as lifecycle owner, so every ResultState the view model
            // posts goes to update only while the screen is active.
            inviteMainState.observe(this@InviteActivity, Function1Observer(this@InviteActivity::update))
        }

        reward_recyclerview.layoutManager = LinearLayoutManager(this)
        // Starts empty; rows arrive only through update when a RewardInfoState is delivered.
        inviteRewardAdapter = RewardPersonAdapter(null)
        reward_recyclerview.adapter = inviteRewardAdapter
        iv_back_back.clickWithTrigger { finish() }
        tv_invite.clickWithTrigger {
            (getViewModel() as InviteMainViewModel?)?.let {
                // Records a share statistic with type 2 on every tap, before the dialog opens;
                // inviteCode is still null if index info has not arrived yet.
                it.launchUnified(
                    InviteMainViewModelStatisticsShareTask(it, inviteCode, 2),
                    InviteMainViewModelStatisticsShareErrorHandler
                )
            }
            // The dialog's callback records a second statistic with type 4 for the same code.
            ShareDialog(PermissionHelper(), inviteCode) {
                (getViewModel() as InviteMainViewModel?)?.let {
                    it.launchUnified(
                        InviteMainViewModelStatisticsShareTask(it, inviteCode, 4),
                        InviteMainViewModelStatisticsShareErrorHandler
                    )
                }
            }.show(supportFragmentManager, "")
        }
        tv_my_reward.clickWithTrigger {
            startActivity(Intent(this, MyRewardActivity::class.java))
        }

        inviteRewardAdapter.setOnItemChildClickListener(ExpandClickListener)
        tv_rule.clickWithTrigger {
            // shareContent comes from the index info, so before that arrives the rule page is
            // opened with null content.
            PhysicianWebActivity.start(this, "活动规则", null, shareContent, true)
        }
        iv_refresh.clickWithTrigger {
            // Resetting to page 1 makes the next reward result replace the list instead of
            // appending, and initData also reloads the index info.
            pageIndex = 1
            initData()
        }

        val loadMore = inviteRewardAdapter.loadMoreModule
        loadMore.setOnLoadMoreListener(InviteLoadMoreListener(this))
        loadMore.isEnableLoadMore = true

    }

    /**
     * Handles both result kinds: index info updates the header fields, and reward pages update the
     * list; errors only matter here when a load-more is running.
     */
    private fun update(state: ResultState<out InviteState>) {
        when (state) {
            is ResultState.DataState -> when (val data = state.data) {
                is InviteState.InviteInfoState -> {
                    val info = data.info
                    tv_reward_content.text = info?.invite?.excerpt.toString()
                    tv_invited_num.text = info?.total.toString()
                    tv_buyed_num.text = info?.buy_num.toString()
                    // Kept for the share clicks and the statistics calls, which read it later.
                    inviteCode = info?.invite_code
                    shareContent = info?.invite?.content
                    (getViewModel() as InviteMainViewModel?)?.let {
                        // Type 1 is recorded each time index info arrives, including after every
                        // refresh.
                        it.launchUnified(
                            InviteMainViewModelStatisticsShareTask(it, inviteCode, 1),
                            InviteMainViewModelStatisticsShareErrorHandler
                        )
                    }
                }
                is InviteState.RewardInfoState -> {
                    val list = data.info?.list
                    // On page 1 a non-empty result replaces the list, but an empty or null first
                    // page leaves the adapter's current rows unchanged.
                    if (pageIndex == 1) {
                        if (list != null) {
                            if (list.size > 0) inviteRewardAdapter.setList(list)
                        }
                    } else if (list != null) inviteRewardAdapter.addData(list)
                    // a full page means more rewards may follow
                    if (list != null && list.size == pageSize) {
                        // With pageSize 10, a page of 10 items marks loading complete and moves
                        // pageIndex from 1 to 2; a page of 7 calls loadMoreEnd and leaves
                        // pageIndex as it was.
                        inviteRewardAdapter.loadMoreModule.loadMoreComplete()
                        pageIndex++
                    } else
                        inviteRewardAdapter.loadMoreModule.loadMoreEnd()
                }
                else -> {

                }
            }
            is ResultState.ErrorState -> {
                //加载更多失败
                if (inviteRewardAdapter.loadMoreModule.isLoading) inviteRewardAdapter.loadMoreModule.loadMoreFail()
            }
            else -> {}
        }
    }

    /**
     * All other code casts getViewModel() to InviteMainViewModel with a safe cast, so if it is
     * null every request call is skipped without error.
     */
    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(
            this, PhysicianBaseViewModel.ClazzViewModelFactory(InviteMainViewModel::class.java)
        ).get(InviteMainViewModel::class.java)
    }

    /**
     * Requests the header info and the reward page at the current pageIndex, which is 1 on first
     * load and after refresh.
     */
    override fun initData() {
        (getViewModel() as InviteMainViewModel?)?.let {
            it.launchUnified(
                InviteMainViewModelGetInviteIndexInfoTask(it),
                InviteMainViewModelGetInviteIndexInfoErrorHandler(it)
            )
        }
        loadRewardList()
    }

    override fun getLayoutId(): Int {
        // layout resource of this screen
        return R.layout.activity_invite
    }

    /**
     * Assigned in initViews; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var inviteRewardAdapter: RewardPersonAdapter

    private var shareContent: String? = null
    private var inviteCode: String? = null

    /**
     * The next page to request; set to 1 by refresh and incremented only when a full page arrives.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 10

    /**
     * Requests one page at the current pageIndex and pageSize; the result arrives asynchronously
     * through update.
     */
    fun loadRewardList() {
        (getViewModel() as InviteMainViewModel?)?.let {
            it.launchUnified(
                InviteMainViewModelGetInviteScheduleListTask(it, pageIndex, pageSize),
                InviteMainViewModelGetInviteScheduleListErrorHandler
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to the UMeng share SDK so share flows that return through this
        // activity can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the share SDK's resources held for this activity.
        UMShareAPI.get(this).release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
