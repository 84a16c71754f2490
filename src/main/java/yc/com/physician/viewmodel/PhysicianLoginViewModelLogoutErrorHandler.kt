/*
 * Publishes the error code and message directly on _loginState as LoginState.CodeState, without
 * going through ErrorNotifier.
 */
package yc.com.physician.viewmodel

import app.state.LoginState
import app.state.ResultState

class PhysicianLoginViewModelLogoutErrorHandler(
    private val viewModel: PhysicianLoginViewModel
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
        viewModel._loginState.value = ResultState.DataState(
            LoginState.CodeState(errorCode, msg)
        )
    }
}
