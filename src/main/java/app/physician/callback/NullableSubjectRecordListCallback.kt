/*
 * Adapts a request that returns subject record lists to coroutines. Success resumes `continuation`
 * with the list or null. Failure creates a CoroutineException from the code and message, then
 * hands it to ErrorNotifier together with `continuation2`. A code-0 failure whose message contains
 * the marker text also raises the app-wide token flag and triggers the repository broadcast.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import kotlin.Result
import kotlin.coroutines.Continuation
import shared.util.ErrorNotifier
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.repository.PhysicianBaseRepository

class NullableSubjectRecordListCallback(
    private val repository: PhysicianBaseRepository<*>,
    view: ILoadingView?,
    view1: ILoadingView?,
    private val continuation: Continuation<List<PhysicianSubjectRecordInfo>?>,
    private val continuation2: Continuation<List<PhysicianSubjectRecordInfo>?>
    )
    : BaseCallback<List<PhysicianSubjectRecordInfo>, Void>(null) {

    override fun onSuccess(result: List<PhysicianSubjectRecordInfo>?, msg: String?) {
        // The list is forwarded as-is; it is not copied, filtered or null-checked.
        continuation.resumeWith(Result.success(result))
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        // token mismatch: mark the session invalid and notify
        if (errorCode == 0 && errorMsg?.contains("Token不同") == true) {
            // Both branches report the same exception; this branch only adds the flag and the
            // broadcast in front of it.
            PhysicianAPP.isTokenInvalid = true
            repository.sendOnlineBroadcast()
            ErrorNotifier.notifyError(CoroutineException(errorCode, errorMsg), continuation2)
        } else {
            ErrorNotifier.notifyError(CoroutineException(errorCode, errorMsg), continuation2)
        }
    }
}
