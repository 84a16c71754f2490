package yc.com.physician.viewmodel

/**
 * Holds no view model reference, so one object instance serves every caller.
 */
object PhysicianLoginViewModelSendSmsErrorHandler : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
        // Errors are ignored
    }
}
