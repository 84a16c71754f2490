package yc.com.physician.viewmodel

import core.app.physician.viewmodel.InviteIndexViewModel
import g.b.a.a.a

class InviteIndexViewModelGetInviteIndexInfoClosure2(private val viewModel: InviteIndexViewModel) : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
        a.K(code, message, viewModel.inviteMainState)
    }

}
