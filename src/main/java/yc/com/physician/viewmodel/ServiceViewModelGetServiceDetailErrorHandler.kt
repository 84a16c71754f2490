package yc.com.physician.viewmodel

/**
 * Stateless: a failed detail request leaves serviceState as it was.
 */
object ServiceViewModelGetServiceDetailErrorHandler : (Int, String) -> Unit {

    // Errors of the detail request are ignored
    override fun invoke(code: Int, msg: String) {
    }
}
