package shared.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** 把请求错误交给等待中的协程 */
object ErrorNotifier {
    @JvmStatic
    fun notifyError(e: Throwable, continuation: Continuation<*>) = continuation.resumeWithException(e)
}
