/*
 * Logs in with a one-click token by calling onelogin and waiting for SaveUserTokenWithCallback to
 * resume the suspended coroutine. It then calls onLoginFinished and schedules closing of the auth
 * page through AppUtils.postDelayed.
 */
package yc.com.physician.viewmodel

import android.content.Context
import app.network2.PhysicianRecordData
import app.physician.callback.SaveUserTokenWithCallback
import app.scheduling.AppUtils
import app.scheduling.ThreadSwitchTransformer
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import kotlin.coroutines.suspendCoroutine

/**
 * 使用一键登录返回的 Token 登录
 */
class PhysicianLoginViewModelStartLoginWithTokenTask(
    private val viewModel: PhysicianLoginViewModel,
    private val token: String?,
    private val context: Context,
    private val listener: TokenResultListener
) : suspend () -> Unit {

    override suspend fun invoke() {
        val loginRepo = viewModel.getRepository()
        // A null repository skips the request but still runs onLoginFinished and the delayed
        // close.
        if (loginRepo != null) {
            // model must be null or a PhysicianRecordData, otherwise the cast below throws
            // ClassCastException.
            suspendCoroutine<Unit?> { continuation ->
                val loginModel = loginRepo.model as PhysicianRecordData?
                val call = loginModel?.apiService?.onelogin(token)
                // Without a call the continuation is never resumed, and neither onLoginFinished
                // nor the delayed close runs.
                if (call != null) {
                    val callback = SaveUserTokenWithCallback(
                        loginRepo, null, null, continuation, continuation, loginRepo, token
                    )
                    call.compose(ThreadSwitchTransformer).subscribe(callback)
                    loginRepo.addDisposable(callback)
                }
            }
        }
        viewModel.onLoginFinished()
        // 延迟关闭一键登录页面
        AppUtils.postDelayed({
            // setAuthListener(null) comes last, so the listener is detached only after the page
            // has been told to quit.
            PhoneNumberAuthHelper.getInstance(context, listener).hideLoginLoading()
            PhoneNumberAuthHelper.getInstance(context, listener).quitLoginPage()
            PhoneNumberAuthHelper.getInstance(context, listener).setAuthListener(null)
        }, 200L)
    }
}
