/*
 * Error callback for the invite-index fetch. It passes the code and message, together with the
 * view model's inviteMainState, to ErrorNotifier.
 */
package yc.com.physician.viewmodel

import app.physician.viewmodel.InviteMainViewModel
import shared.util.ErrorNotifier

class InviteMainViewModelGetInviteIndexInfoErrorHandler(private val viewModel: InviteMainViewModel) : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
        ErrorNotifier.notifyError(code, message, viewModel.inviteMainState)
    }

}
