/*
 * Delivers a request failure either to a waiting coroutine, by resuming its continuation with the
 * exception, or to a page's LiveData as an ErrorState carrying code and message.
 */
package shared.util

import androidx.lifecycle.MutableLiveData
import app.state.ResultState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/** 请求出错时的通知：交给等待中的协程，或写进页面状态 */
object ErrorNotifier {
    @JvmStatic
    fun notifyError(e: Throwable, continuation: Continuation<*>) = continuation.resumeWithException(e)

    @JvmStatic
    fun notifyError(code: Int, msg: String?, liveData: MutableLiveData<in ResultState<Nothing>>) {
        // LiveData's value setter throws unless called on the main thread.
        liveData.value = ResultState.ErrorState(code, msg)
    }

    /** Reflection metadata of a delegated property, as kotlinc writes it for Java-side delegates */
    @JvmStatic
    fun createProperty(owner: Class<*>, name: String, signature: String, flags: Int): KProperty<*> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}
