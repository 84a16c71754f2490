/*
 * Forwards the error code and message to ErrorNotifier.notifyError with _headlineState, the state
 * the detail task writes.
 */
package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

/**
 * 加载新闻详细信息失败的处理
 */
class PhysicianHeadlineViewModelGetHeadlineDetailErrorHandler(private val viewModel: PhysicianHeadlineViewModel) : (Int, String) -> Unit {

    override fun invoke(errorCode: Int, errorMsg: String) {
                ErrorNotifier.notifyError(errorCode, errorMsg, viewModel._headlineState)
    }
}
