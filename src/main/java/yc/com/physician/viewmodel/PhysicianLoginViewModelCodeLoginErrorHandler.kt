/*
 * Forwards the error code and message to ErrorNotifier.notifyError, with _loginState as the
 * target.
 */
package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

class PhysicianLoginViewModelCodeLoginErrorHandler(
    private val viewModel: PhysicianLoginViewModel
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
        ErrorNotifier.notifyError(errorCode, msg, viewModel._loginState)
    }
}
