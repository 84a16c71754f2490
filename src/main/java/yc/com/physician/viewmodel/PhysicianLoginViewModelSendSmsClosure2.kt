package yc.com.physician.viewmodel

object PhysicianLoginViewModelSendSmsClosure2 : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
        // Errors are ignored
    }
}
