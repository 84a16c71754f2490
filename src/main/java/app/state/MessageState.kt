/*
 * Sealed result holding either a single message or a message list, each nullable.
 */
package app.state

import yc.com.physician.model.bean.PhysicianMessageInfo

sealed class MessageState {
    class MessageItemState(val message: PhysicianMessageInfo?) : MessageState()
    class MessageListState(val messages: List<PhysicianMessageInfo>?) : MessageState()
}
