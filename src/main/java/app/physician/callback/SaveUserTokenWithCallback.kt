/*
 * Like the token-saving flow, a non-null result's token is stored on `loginRepository`, and then
 * `continuation` resumes with null. Failures are wrapped in a CoroutineException and handed with
 * `continuation2` to ErrorNotifier. A code-0 failure whose message contains the marker text first
 * sets the shared token flag and asks the repository to broadcast.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import kotlin.Result
import kotlin.coroutines.Continuation
import shared.util.ErrorNotifier
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianUserToken
import yc.com.physician.repository.PhysicianBaseRepository

class SaveUserTokenWithCallback(
    private val repository: PhysicianBaseRepository<*>,
    view: ILoadingView?,
    view1: ILoadingView?,
    private val continuation: Continuation<Unit?>,
    private val continuation2: Continuation<Unit?>,
    private val loginRepository: PhysicianLoginRepository,
    type: String?
    ) : BaseCallback<PhysicianUserToken, Void>(null) {

    override fun onSuccess(result: PhysicianUserToken?, msg: String?) {
        if (result != null) {
            // Skipped for a null result, which leaves the previously stored token in place while
            // the call still resumes as success.
            loginRepository.token = result.token
        }
        // Callers get no token back and must read `loginRepository` after resuming.
        continuation.resumeWith(Result.success(null))
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        // token mismatch: mark the session invalid and notify
        if (errorCode == 0 && errorMsg?.contains("Token不同") == true) {
            // Example: code 0 with the marker sets the flag, broadcasts and reports. Any other
            // code only reports.
            PhysicianAPP.isTokenInvalid = true
            repository.sendOnlineBroadcast()
            ErrorNotifier.notifyError(CoroutineException(errorCode, errorMsg), continuation2)
        } else {
            ErrorNotifier.notifyError(CoroutineException(errorCode, errorMsg), continuation2)
        }
    }
}
