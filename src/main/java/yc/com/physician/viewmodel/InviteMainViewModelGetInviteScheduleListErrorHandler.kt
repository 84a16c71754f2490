/*
 * Accepts an error code and message and discards both, so no state changes.
 */
package yc.com.physician.viewmodel

object InviteMainViewModelGetInviteScheduleListErrorHandler : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
    }

}
