package yc.com.physician.viewmodel

import app.physician.viewmodel.InviteMainViewModel as InviteIndexViewModel
import shared.util.ErrorNotifier

class InviteIndexViewModelGetInviteIndexInfoClosure2(private val viewModel: InviteIndexViewModel) : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
        ErrorNotifier.notifyError(code, message, viewModel.inviteMainState)
    }

}
