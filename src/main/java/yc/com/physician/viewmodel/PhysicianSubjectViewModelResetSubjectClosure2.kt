package yc.com.physician.viewmodel

object PhysicianSubjectViewModelResetSubjectClosure2 : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String) {
        // Errors from resetting are ignored.
    }
}
