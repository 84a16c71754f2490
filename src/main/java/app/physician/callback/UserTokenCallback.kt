/*
 * Handles a token request for coroutine code. On success the received token is stored into
 * tokenHolder, and the caller is resumed with the fixed resultValue given at construction, not
 * with the token. Errors resume resumeContinuation with a CoroutineException, flagging the token
 * as invalid and broadcasting first in the marked code-0 case.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianUserToken
import yc.com.physician.repository.PhysicianBaseRepository

class UserTokenCallback(repository: PhysicianBaseRepository<*>, iLoadView: ILoadingView?, iRefresh: ILoadingView?,
                        private val continuation: Continuation<String>,
                        private val resumeContinuation: Continuation<*>,
                        private val tokenHolder: AccountRepository, private val resultValue: String, role:String? )
    : BaseCallback<PhysicianUserToken, Void>(null) {
    private val repository = repository
    /**
     * A null t skips the store but still resumes with resultValue, so the caller cannot tell from
     * the result whether a token arrived. The token is written before the resume, so code after
     * the suspension sees the new value.
     */
    override fun onSuccess(t: PhysicianUserToken?, msg: String?) {
        if (t != null) {
            val token = t.token
            tokenHolder.token = token
        }
        continuation.resume(resultValue)
    }

    /**
     * Both branches throw the same exception. Only code 0 with the marker text adds the flag and
     * broadcast.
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
