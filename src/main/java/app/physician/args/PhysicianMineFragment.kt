/*
 * Builds the Mine tab from two steps. initViews binds the view model to the layout and wires the
 * header views and the menu rows to click blocks that each take this fragment. initData sets the
 * view model's userInfo, which the layout binding reaches through setViewModel. Three bus keys
 * lead back to initData, so login, logout and profile edits share one refresh path. When a token
 * is present, initData also launches the user-info fetch through launchUnified, paired with its
 * error handler.
 */
package app.physician.args

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentMineBindingImpl
import kit.extension.view.clickWithTrigger
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.ui.activity.PhysicianPersonInfoActivity
import yc.com.physician.ui.fragment.*
import yc.com.physician.ui.view.PhysicianMineItemLayout
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianMineViewModel
import yc.com.physician.viewmodel.PhysicianMineViewModelGetUserInfoTask
import yc.com.physician.viewmodel.PhysicianMineViewModelGetUserInfoErrorHandler

/**
 * 我的 (Mine tab): 头部显示已登录用户或登录提示, 菜单行打开各自的页面
 */
class PhysicianMineFragment : PhysicianBaseFragment<PhysicianMineViewModel, FragmentMineBindingImpl>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun createViewModel(): PhysicianMineViewModel = ViewModelProvider(
        this,
        PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianMineViewModel::class.java)
    ).get(PhysicianMineViewModel::class.java)

    override fun initViews() {
        // Returns early when there is no binding, so no clicks or bus observers are registered in
        // that case.
        val binding = binding ?: return
        binding.setViewModel(getViewModel())
        binding.avatarImage.clickWithTrigger(block = MineAvatarClick(this))
        binding.signatureText.clickWithTrigger(block = MineSignatureClick(this))
        binding.userNameText.clickWithTrigger(block = MineUserNameClick(this))
        // Looks rows up in the inflated view, so requireView throws if the view does not exist
        // yet. A missing id gives null, and the click setup on it then fails.
        val item = { id: Int -> requireView().findViewById<PhysicianMineItemLayout>(id) }
        item(R.id.mineItemLayout_notice).clickWithTrigger(block = MineNoticeClick(this))
        item(R.id.mineItemLayout_question).clickWithTrigger(block = MineFeedbackClick(this))
        item(R.id.mineItemLayout_setting).clickWithTrigger(block = MineSettingClick(this))
        item(R.id.mineItemLayout_about).clickWithTrigger(block = MineAboutClick(this))
        item(R.id.mineItemLayout_service).clickWithTrigger(block = MineServiceClick(this))
        item(R.id.mineItemLayout_order).clickWithTrigger(block = MineOrderClick(this))
        item(R.id.mineItemLayout_invite).clickWithTrigger(block = MineInviteClick(this))
        item(R.id.mineItemLayout_reward).clickWithTrigger(block = MineRewardClick(this))
        // 登录、退出登录、资料修改后刷新头部
        for (key in listOf("code_login_success", "exit_login", "user_info_change")) {
            // Each key gets its own observer bound to viewLifecycleOwner, and each calls initData
            // rather than touching the header directly.
            PhysicianLiveDataBus.instance.getChannel<Any>(key).observeOnce(viewLifecycleOwner, Observer { initData() })
        }
    }

    override fun initData() {
        val viewModel = getViewModel()
        // 未登录 (含退出后留下的空用户) 显示登录提示
        viewModel.userInfo.value = if (PhysicianUserInfoManager.instance.isLoggedIn()) PhysicianUserInfoManager.instance.userInfo else null
        // This is gated on a non-empty token rather than on isLoggedIn, so a user with a token but
        // no cached user is still fetched. An empty token skips the network call.
        if (PhysicianUserInfoManager.instance.userToken.isNotEmpty()) { // 登录后先有 token, 用户随后取
            viewModel.launchUnified(PhysicianMineViewModelGetUserInfoTask(viewModel), PhysicianMineViewModelGetUserInfoErrorHandler(viewModel))
        }
    }

    /** 头像、昵称: 未登录去登录, 已登录看个人资料 */
    fun onUserInfoClick() {
        // Only a false result from startLoginIfNeeded opens the profile screen; on a true result
        // nothing more happens here.
        if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(activity)) {
            startActivity(Intent(activity, PhysicianPersonInfoActivity::class.java))
        }
    }
}
