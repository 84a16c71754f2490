/*
 * Resumes a coroutine with a non-null PhysicianUserInfo from a callback-based request. Failures
 * become a CoroutineException on resumeContinuation, after the token-invalid flag and online
 * broadcast when the error is the marked code-0 case.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.repository.PhysicianBaseRepository

class UserInfoCallback(repository: PhysicianBaseRepository<*>, iLoadView: ILoadingView?, iRefresh: ILoadingView?,
                       private val continuation: Continuation<PhysicianUserInfo>,
                       private val resumeContinuation: Continuation<*>)
    : BaseCallback<PhysicianUserInfo, Void>(null) {
    /**
     * Kept so the error path can broadcast through the repository.
     */
    private val repository = repository
    override fun onSuccess(t: PhysicianUserInfo, msg: String?) {
        continuation.resume(t)
    }

    /**
     * A null msg can never match the marker, so code 0 with msg null only throws. The flag is set
     * before resuming so the woken coroutine sees it.
     */
    override fun onError(code: Int, msg: String?) {
        // the server reports a token mismatch for this session
        if (code == 0 && msg != null && msg.contains("Token不同")) {
            PhysicianAPP.isTokenInvalid = true
            repository.sendOnlineBroadcast()
            resumeContinuation.resumeWithException(CoroutineException(code, msg))
            return
        } else {
            resumeContinuation.resumeWithException(CoroutineException(code, msg))
        }
    }
}
