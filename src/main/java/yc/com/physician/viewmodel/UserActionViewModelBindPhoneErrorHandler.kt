/*
 * Passes a failed phone-binding request's code and nullable message to ErrorNotifier, along with
 * the view model's userActionState.
 */
package yc.com.physician.viewmodel

import app.physician.viewmodel.UserActionViewModel
import shared.util.ErrorNotifier

class UserActionViewModelBindPhoneErrorHandler(
        private val viewModel: UserActionViewModel
) : (Int, String?) -> Unit {

    override fun invoke(errorCode: Int, errorMsg: String?) {
        ErrorNotifier.notifyError(errorCode, errorMsg, viewModel.userActionState)
    }
}
