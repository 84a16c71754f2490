package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

class PhysicianLoginViewModelCodeLoginClosure2(
    private val viewModel: PhysicianLoginViewModel
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
        ErrorNotifier.notifyError(errorCode, msg, viewModel._loginState)
    }
}
