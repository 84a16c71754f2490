/*
 * First hides the one-click login loading view through PhoneNumberAuthHelper.getInstance, using
 * the same context and listener. It then reports the code and possibly null message through
 * ErrorNotifier into loginState rather than _loginState.
 */
package yc.com.physician.viewmodel

import android.content.Context
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import shared.util.ErrorNotifier

/**
 * 阿里云号一键登录返回 Token 后
 * 发起服务器验证时出错的回调
 */
class PhysicianLoginViewModelStartLoginWithTokenErrorHandler(
    private val viewModel: PhysicianLoginViewModel,
    private val context: Context,
    private val listener: TokenResultListener
) : (Int, String?) -> Unit {

    override fun invoke(errCode: Int, errMsg: String?) {
        PhoneNumberAuthHelper.getInstance(context, listener).hideLoginLoading()
        ErrorNotifier.notifyError(errCode, errMsg, viewModel.loginState) // 默认出错提示
    }

}
