/*
 * Provides a suspending fetch of a subject's detail index: the repository builds its model, starts
 * the getSubjectIndex request, and suspends until the nested callback resumes it. The callback
 * gets the same continuation for success and error, so the call either returns the index or throws
 * CoroutineException.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import app.network2.PhysicianRankData
import app.scheduling.ThreadSwitchTransformer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianSubjectDetailIndexInfo
import yc.com.physician.repository.PhysicianBaseRepository

class SubjectDetailRepository : PhysicianBaseRepository<PhysicianRankData>() {
    override fun createModel() = PhysicianRankData()
    /**
     * The request goes through ThreadSwitchTransformer and is subscribed with the callback; the
     * disposable that subscribeWith returns is handed to addDisposable.
     */
    suspend fun fetchSubjectDetailIndex(queryJson: String?): PhysicianSubjectDetailIndexInfo = suspendCoroutine {
        model.apiService.getSubjectIndex(queryJson).compose(ThreadSwitchTransformer).subscribeWith(SubjectDetailIndexCallback(this, null, null, it, it)).let { i -> addDisposable(i) }
    }
    /**
     * Declared nested rather than inner, so it reaches a repository only through the reference
     * passed in, which fetchSubjectDetailIndex sets to the enclosing instance.
     */
    class SubjectDetailIndexCallback(private val repository: PhysicianBaseRepository<*>?, loadingView: ILoadingView?, retLoadingView: ILoadingView?, private val continuation: Continuation<PhysicianSubjectDetailIndexInfo>, private val resultContinuation: Continuation<*>) : BaseCallback<PhysicianSubjectDetailIndexInfo?, Void?>(null) {

        override fun onError(errorCode: Int, msg: String?) {
            // server reports a token mismatch
            if (0==errorCode && msg?.contains("Token不同")==true){
                PhysicianAPP.isTokenInvalid=true
                repository?.sendOnlineBroadcast()
                resultContinuation.resumeWithException(CoroutineException(errorCode, msg))
            }else{
                resultContinuation.resumeWithException(CoroutineException(errorCode, msg))
            }
        }

        override fun onSuccess(data: PhysicianSubjectDetailIndexInfo?, msg: String?) = continuation.resume(data!!)
    }
}
