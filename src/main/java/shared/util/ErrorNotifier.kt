package shared.util

import androidx.lifecycle.MutableLiveData
import app.state.ResultState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** 把请求错误交给等待中的协程 */
object ErrorNotifier {
    @JvmStatic
    fun notifyError(e: Throwable, continuation: Continuation<*>) = continuation.resumeWithException(e)

    @JvmStatic
    fun notifyError(code: Int, msg: String?, liveData: MutableLiveData<in ResultState<Nothing>>) {
        liveData.value = ResultState.ErrorState(code, msg)
    }
}
