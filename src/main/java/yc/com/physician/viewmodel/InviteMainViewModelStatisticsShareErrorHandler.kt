/*
 * Ignores the error code and message it receives and writes no state.
 */
package yc.com.physician.viewmodel

object InviteMainViewModelStatisticsShareErrorHandler : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
    }

}
