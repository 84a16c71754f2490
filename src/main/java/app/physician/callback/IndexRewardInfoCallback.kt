/*
 * Adapts a callback for index reward info to coroutines: a successful response resumes the success
 * continuation, and any error resumes the result continuation with a CoroutineException carrying
 * the code and message.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.IndexRewardInfo
import yc.com.physician.repository.PhysicianBaseRepository

class IndexRewardInfoCallback(private val repository: PhysicianBaseRepository<*>?, loadingView: ILoadingView?, retLoadingView: ILoadingView?, private val continuation: Continuation<IndexRewardInfo?>, private val resultContinuation: Continuation<*>) : BaseCallback<IndexRewardInfo?, Void?>(null) {
    override fun onError(errorCode: Int, msg: String?) {
        // server reports a token mismatch
        if (0==errorCode && msg?.contains("Token不同")==true){
            // The flag is set before the broadcast and stays set even when repository is null and
            // no broadcast is sent.
            PhysicianAPP.isTokenInvalid=true
            repository?.sendOnlineBroadcast()
            resultContinuation.resumeWithException(CoroutineException(errorCode, msg))
        }else{
            resultContinuation.resumeWithException(CoroutineException(errorCode, msg))
        }
    }

    /**
     * Unlike the list callbacks, null data is passed through as is, since the continuation's type
     * allows it.
     */
    override fun onSuccess(data: IndexRewardInfo?, msg: String?) = continuation.resume(data)
}
