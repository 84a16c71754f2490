/*
 * Shows the account-deletion screen with the user's phone number masked in the notice text. A
 * logout tap, while agreed is true, resets loginState to EmptyState and launches the logout task
 * through the login view model. update shows loading for EmptyState. On ExitState it clears the
 * cached user, posts exit_login on the bus and closes. A CodeState is shown as a toast.
 */
package yc.com.physician.ui.activity

import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import app.physician.listener.LogoutCheckListener
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import app.state.LoginState
import app.state.ResultState
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianLoginViewModel
import yc.com.physician.viewmodel.PhysicianLoginViewModelLogoutTask
import yc.com.physician.viewmodel.PhysicianLoginViewModelLogoutErrorHandler

class PhysicianLogoutAccountActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding?>() {
    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        // Built as PhysicianLoginViewModel but typed as the base, so each use below casts it back.
        return ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianLoginViewModel::class.java)
        ).get(
            PhysicianLoginViewModel::class.java
        )

    }

    override fun initViews() {

        setTitle("")

        (getViewModel() as PhysicianLoginViewModel?)?.loginState?.observe(this, Observer(this::update))
        val userInfo = PhysicianUserInfoManager.getInstance().userInfo
        if (userInfo != null) {
            val mobile = userInfo.mobile
            var r = ""
            // Masking keeps the first three and last four characters, so 13812345678 becomes
            // 138****5678. Shorter or null numbers leave r empty.
            if (mobile != null && mobile.length >= 4) {
                val substring = mobile.substring(0, 3)
                val substring1 = mobile.substring(mobile.length - 4, mobile.length)
                r = substring + "****" + substring1
            }
            findViewById<TextView>(R.id.tv_info_tint).text = "" +
                    r +
                    "后，" + "以下信息将无法恢复"
        }
        findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(
            LogoutCheckListener(
                this
            )
        )
        findViewById<TextView>(R.id.tv_logout).clickWithTrigger {
            // Taps do nothing while agreed is false.
            if (agreed) {
                (getViewModel() as PhysicianLoginViewModel?)?.run {
                    // EmptyState is set first so the observer shows loading before the task runs.
                    // Failures go to the paired error handler.
                    _loginState.value = ResultState.EmptyState
                    launchUnified(
                        PhysicianLoginViewModelLogoutTask(this),
                        PhysicianLoginViewModelLogoutErrorHandler(this)
                    )
                }
            }
        }
    }

    // 处理注销请求结果
    private fun update(result: ResultState<LoginState>) {
        if (result is ResultState.EmptyState) {
            showLoading()
        } else if (result is ResultState.DataState<*>) {
            when (val data = result.data as LoginState?) {

                is LoginState.ExitState -> {
                    hideLoading()
                    // The user info is cleared before exit_login is posted, so channel listeners
                    // already find no cached user.
                    PhysicianUserInfoManager.getInstance().clear()
                    PhysicianLiveDataBus.instance.getChannel<String?>("exit_login").value =
                        "exit_login"
                    finish()
                }
                is LoginState.CodeState -> {
                    hideLoading()
                    toast(data.code)
                }
                else -> {}
            }
        }
    }

    /**
     * Starts false and is checked on every logout tap.
     */
    var agreed: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_logout_account
    }
}
