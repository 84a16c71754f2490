/*
 * Turns a callback-style request for PhysicianUserInfo into a coroutine result. onSuccess resumes
 * successContinuation with the user info, which may be null. onError resumes failureContinuation
 * with a CoroutineException holding the error code and message. An error with code 0 and a message
 * containing the token marker first sets PhysicianAPP.isTokenInvalid and triggers
 * repository.sendOnlineBroadcast.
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

class NullableUserInfoCallback(
        private val repository: PhysicianBaseRepository<*>,
        loadingView: ILoadingView?,
        errorView: ILoadingView?,
        private val successContinuation: Continuation<PhysicianUserInfo?>,
        private val failureContinuation: Continuation<PhysicianUserInfo?>
) : BaseCallback<PhysicianUserInfo, Void>(null) {

    override fun onSuccess(date: PhysicianUserInfo?, msg: String?) {
        // A missing user info arrives as a null result rather than an exception.
        successContinuation.resume(date)
    }

    /**
     * Code 0 with a null message, or any non-zero code, skips the flag and the broadcast.
     */
    override fun onError(errorCode: Int, errorMsg: String?) {
        // The server reports a different token: mark it invalid and let the repository react
        if (errorCode == 0 && errorMsg != null && errorMsg.contains("Token不同")) {
            PhysicianAPP.isTokenInvalid = true
            repository.sendOnlineBroadcast()
            failureContinuation.resumeWithException(CoroutineException(errorCode, errorMsg))
        } else {
            failureContinuation.resumeWithException(CoroutineException(errorCode, errorMsg))
        }
    }
}
