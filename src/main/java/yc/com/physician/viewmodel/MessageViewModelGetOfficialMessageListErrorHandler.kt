/*
 * Passes the error code and possibly null message, with messageState, to
 * ErrorNotifier.notifyError, so failures land in the state the list task writes.
 */
package yc.com.physician.viewmodel

import app.physician.viewmodel.MessageViewModel
import shared.util.ErrorNotifier

/**
 * 获取官方消息出错的回调
 */
class MessageViewModelGetOfficialMessageListErrorHandler(
        private val viewModel: MessageViewModel
) : (Int, String?) -> Unit {

    override fun invoke(errCode: Int, errMsg: String?) {
        ErrorNotifier.notifyError(errCode, errMsg, viewModel.messageState) // 默认出错提示
    }

}
