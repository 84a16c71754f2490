package yc.com.physician.viewmodel

/**
 * Stateless: a refused SMS request publishes nothing through this handler.
 */
object UserActionViewModelSendSmsErrorHandler : (Int, String?) -> Unit {

    // Errors of the SMS request are ignored.
    override fun invoke(errorCode: Int, errorMsg: String?) {
    }
}
