/*
 * Fetches the official notice list and publishes it as MessageState.MessageListState on
 * messageState. MessageInfoListCallback holds the suspendCoroutine continuation, and the state
 * write waits for that callback to resume it.
 */
package yc.com.physician.viewmodel

import app.network2.PhysicianOrderData
import app.physician.callback.MessageInfoListCallback
import app.physician.viewmodel.MessageViewModel
import app.scheduling.ThreadSwitchTransformer
import app.state.MessageState
import app.state.ResultState
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianMessageInfo

/**
 * 获取官方消息
 */
class MessageViewModelGetOfficialMessageListTask(
    private val viewModel: MessageViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null repository skips the request and publishes MessageListState(null).
        val officialMessageList = viewModel.getRepository()?.run {
            suspendCoroutine<List<PhysicianMessageInfo>?> { continuation ->
                val client = model as PhysicianOrderData?
                val call = client?.apiService?.noticelist("")
                // Without a call nothing subscribes and the continuation is never resumed.
                if (call != null) {
                    val callback = MessageInfoListCallback(this, null, null, continuation, continuation)
                    call.compose(ThreadSwitchTransformer).subscribe(callback)
                    addDisposable(callback)
                }
            }
        }
        viewModel.messageState.value = ResultState.DataState(MessageState.MessageListState(officialMessageList))
    }
}
