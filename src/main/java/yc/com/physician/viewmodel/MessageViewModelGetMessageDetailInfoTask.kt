/*
 * Fetches one notice by messageId and publishes the result as MessageState.MessageItemState on
 * messageState. MessageInfoCallback receives the continuation of suspendCoroutine, so the state
 * write happens only once that callback resumes it.
 */
package yc.com.physician.viewmodel

import app.network2.PhysicianOrderData
import app.physician.callback.MessageInfoCallback
import app.physician.viewmodel.MessageViewModel
import app.scheduling.ThreadSwitchTransformer
import app.state.MessageState
import app.state.ResultState
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianMessageInfo

/**
 * 获取消息详情
 */
class MessageViewModelGetMessageDetailInfoTask(
    private val viewModel: MessageViewModel,
    private val messageId: Int?
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null repository skips the request and publishes MessageItemState(null).
        val info = viewModel.getRepository()?.run {
            suspendCoroutine<PhysicianMessageInfo?> { continuation ->
                val client = model as PhysicianOrderData?
                val call = client?.apiService?.noticeinfo(messageId)
                // With a null model, apiService or call nothing subscribes, so nothing resumes the
                // continuation.
                if (call != null) {
                    val callback = MessageInfoCallback(this, null, null, continuation, continuation)
                    call.compose(ThreadSwitchTransformer).subscribe(callback)
                    addDisposable(callback)
                }
            }
        }
        viewModel.messageState.value = ResultState.DataState(MessageState.MessageItemState(info))
    }
}
