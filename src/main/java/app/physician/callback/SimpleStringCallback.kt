/*
 * Bridges a request whose payload is ignored into a single suspended coroutine. Success and
 * failure both resume the same continuation, one with the message string and the other with a
 * CoroutineException.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.repository.PhysicianBaseRepository

class SimpleStringCallback(repository: PhysicianBaseRepository<*>, iLoadView: ILoadingView?, iRefresh: ILoadingView?,
                           private val continuation: Continuation<String?>)
    : BaseCallback<String, Void>(null) {
    private val repository = repository
    /**
     * A response with a null msg resumes the caller with null, which the Continuation<String?>
     * type allows.
     */
    override fun onSuccess(t: String, msg: String?) {
        // resumes with the response message rather than the payload
        continuation.resume(msg)
    }

    /**
     * There is no early return: the marked code-0 case only adds the flag and broadcast, then
     * falls through to the one shared resumeWithException.
     */
    override fun onError(code: Int, msg: String?) {
        // the server reports a token mismatch for this session
        if (code == 0 && msg != null && msg.contains("Token不同")) {
            PhysicianAPP.isTokenInvalid = true
            repository.sendOnlineBroadcast()
        }
        continuation.resumeWithException(CoroutineException(code, msg))
    }
}
