package yc.com.physician.viewmodel

object InviteIndexViewModelStatisticsShareClosure2 : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
    }

}
