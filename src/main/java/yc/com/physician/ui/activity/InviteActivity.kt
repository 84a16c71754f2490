package yc.com.physician.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.socialize.UMShareAPI
import kit.extension.view.clickWithTrigger as singleClick
import kotlinx.android.synthetic.main.activity_invite.*
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import permission.PermissionHelper
import app.state.InviteState
import app.state.ResultState as PhysicianRequestState
import app.physician.adapter.RewardPersonAdapter
import app.physician.args.ShareDialog
import app.physician.listener.ExpandClickListener
import app.physician.listener.InviteLoadMoreListener
import app.physician.listener.StateObserver
import yc.com.physician.viewmodel.InviteIndexViewModel
import yc.com.physician.viewmodel.InviteIndexViewModelGetInviteIndexInfoClosure
import yc.com.physician.viewmodel.InviteIndexViewModelGetInviteIndexInfoClosure2
import yc.com.physician.viewmodel.InviteIndexViewModelGetInviteScheduleListClosure
import yc.com.physician.viewmodel.InviteIndexViewModelGetInviteScheduleListClosure2
import yc.com.physician.viewmodel.InviteIndexViewModelStatisticsShareClosure
import yc.com.physician.viewmodel.InviteIndexViewModelStatisticsShareClosure2
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class InviteActivity : PhysicianBaseActivity() {
    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun initViews() {
        hideDivider()
        (viewModel as InviteIndexViewModel?)?.apply {
            inviteMainState.observe(this@InviteActivity, StateObserver(this@InviteActivity::update))
        }

        reward_recyclerview.layoutManager = LinearLayoutManager(this)
        inviteRewardAdapter = RewardPersonAdapter(null)
        reward_recyclerview.adapter = inviteRewardAdapter
        iv_back_back.singleClick { finish() }
        tv_invite.singleClick {
            (viewModel as InviteIndexViewModel?)?.let {
                it.launchRequest(
                    InviteIndexViewModelStatisticsShareClosure(it, inviteCode, 2),
                    InviteIndexViewModelStatisticsShareClosure2
                )
            }
            ShareDialog(PermissionHelper(), inviteCode) {
                (viewModel as InviteIndexViewModel?)?.let {
                    it.launchRequest(
                        InviteIndexViewModelStatisticsShareClosure(it, inviteCode, 4),
                        InviteIndexViewModelStatisticsShareClosure2
                    )
                }
            }.show(supportFragmentManager, "")
        }
        tv_my_reward.singleClick {
            startActivity(Intent(this, MyRewardActivity::class.java))
        }

        inviteRewardAdapter.i = ExpandClickListener
        tv_rule.singleClick {
            PhysicianWebActivity.start(this, "活动规则", null, shareContent, true)
        }
        iv_refresh.singleClick {
            initData()
        }

        val loadMore = inviteRewardAdapter.k()
        loadMore.b = InviteLoadMoreListener(this)
        loadMore.l(true)

    }

    private fun update(state: PhysicianRequestState<out InviteState>) {
        when (state) {
            is PhysicianRequestState.DataState -> when (val data = state.data) {
                is InviteState.InviteInfoState -> {
                    val info = data.info
                    tv_reward_content.text = info?.invite?.excerpt.toString()
                    tv_invited_num.text = info?.total.toString()
                    tv_buyed_num.text = info?.buy_num.toString()
                    inviteCode = info?.invite_code
                    shareContent = info?.invite?.content
                    (viewModel as InviteIndexViewModel?)?.let {
                        it.launchRequest(
                            InviteIndexViewModelStatisticsShareClosure(it, inviteCode, 1),
                            InviteIndexViewModelStatisticsShareClosure2
                        )
                    }
                }
                is InviteState.RewardInfoState -> {
                    val list = data.info?.list
                    if (pageIndex == 1) {
                        if (list != null) {
                            if (list.size > 0) inviteRewardAdapter.r(list)
                        }
                    } else if (list != null) inviteRewardAdapter.c(list)
                    // a full page means more rewards may follow
                    if (list != null && list.size == pageSize) {
                        inviteRewardAdapter.k().i()
                        pageIndex++
                    } else
                        inviteRewardAdapter.k().j()
                }
                else -> {

                }
            }
            is PhysicianRequestState.ErrorState -> {

            }
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel {
        return ViewModelProvider(
            this, PhysicianBaseViewModel.Factory(InviteIndexViewModel::class.java)
        ).get(InviteIndexViewModel::class.java)
    }

    override fun initData() {
        (viewModel as InviteIndexViewModel?)?.let {
            it.launchRequest(
                InviteIndexViewModelGetInviteIndexInfoClosure(it),
                InviteIndexViewModelGetInviteIndexInfoClosure2(it)
            )
        }
        loadRewardList()
    }

    override fun getLayoutId(): Int {
        // layout resource of this screen
        return 2131492902
    }

    lateinit var inviteRewardAdapter: RewardPersonAdapter

    private var shareContent: String? = null
    private var inviteCode: String? = null

    private var pageIndex: Int = 1
    private val pageSize: Int = 10

    fun loadRewardList() {
        (viewModel as InviteIndexViewModel?)?.let {
            it.launchRequest(
                InviteIndexViewModelGetInviteScheduleListClosure(it, pageIndex, pageSize),
                InviteIndexViewModelGetInviteScheduleListClosure2
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
