/*
 * Passes the error code and message to ErrorNotifier.notifyError, with _collectMainState as the
 * target state.
 */
package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

class PhysicianCollectMainViewModelGetCollectIndexInfoErrorHandler(
    private val viewModel: PhysicianCollectMainViewModel
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ErrorNotifier.notifyError(code, msg, viewModel._collectMainState)
    }
}
