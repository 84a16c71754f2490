package yc.com.physician.viewmodel

object InviteIndexViewModelGetInviteScheduleListClosure2 : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
    }

}
