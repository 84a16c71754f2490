/*
 * Fetches version information as a suspending call. createModel supplies the PhysicianScheduleData
 * client. fetchVersion builds the request, applies ThreadSwitchTransformer, subscribes a
 * VersionCallback, and registers that callback with addDisposable. The callback resumes the
 * suspended coroutine with the payload on success, or with a CoroutineException on error.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import app.scheduling.ThreadSwitchTransformer
import app.network.service.ApiClient
import app.network2.PhysicianScheduleData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianVersionInfo
import yc.com.physician.repository.PhysicianBaseRepository

class PhysicianVersionRepository : PhysicianBaseRepository<ApiClient>() {
    override fun createModel(): ApiClient {
        // The model must be a PhysicianScheduleData, because fetchVersion casts it to reach
        // apiService.
        return PhysicianScheduleData()
    }

    /**
     * Same success/error split as the standalone callbacks. Here both continuation parameters
     * receive the same coroutine from fetchVersion.
     */
    class VersionCallback(repository: PhysicianBaseRepository<*>, iLoadView: ILoadingView?,
                          iRefresh: ILoadingView?, private val continuation: Continuation<PhysicianVersionInfo>,
                          private val resumeContinuation: Continuation<*>)
        : BaseCallback<PhysicianVersionInfo, Void>(null) {

        private val repository = repository

        override fun onSuccess(t: PhysicianVersionInfo, msg: String?) {
            continuation.resume(t)
        }

        /**
         * Only code 0 with the marker text sets isTokenInvalid and calls sendOnlineBroadcast on
         * the repository passed in, which is this PhysicianVersionRepository. Every path then
         * fails the coroutine with the code and message.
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

    /**
     * Passing the one continuation as both arguments means the suspended call ends either with the
     * PhysicianVersionInfo or with the thrown CoroutineException.
     */
    suspend fun fetchVersion() = suspendCoroutine<PhysicianVersionInfo> { continuation ->
        (model as PhysicianScheduleData?)?.apiService?.getVersionInfo(null)?.compose(ThreadSwitchTransformer)?.let {
            val versionCallback = VersionCallback(this, null, null, continuation, continuation)
            it.subscribe(versionCallback)
            // Registered after subscribing, so the repository keeps the live subscription.
            addDisposable(versionCallback)
        }
    }
}
