package yc.com.physician.viewmodel

import app.physician.viewmodel.UserActionViewModel
import shared.ui.state.error.ErrorNotifier

class PhysicianUserActionViewModelVerifyPhoneClosure2(
        private val viewModel: UserActionViewModel
) : (Int, String?) -> Unit {

    override fun invoke(errorCode: Int, errorMsg: String?) {
        ErrorNotifier.notify(errorCode, errorMsg, viewModel.userActionState)
    }
}
