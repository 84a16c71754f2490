/*
 * Receives user info from a request and stores it before resuming a coroutine. A non-null result
 * gets the token currently held by PhysicianUserInfoManager and then replaces the manager's
 * userInfo. After that, `continuation` is resumed with the same object. Failures become a
 * CoroutineException passed with `continuation2` to ErrorNotifier, and the code-0 marker case also
 * sets the token flag and broadcasts.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import kotlin.Result
import kotlin.coroutines.Continuation
import shared.util.ErrorNotifier
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.utils.PhysicianUserInfoManager

class SaveUserInfoCallback(
    private val repository: PhysicianBaseRepository<*>,
    view: ILoadingView?,
    view1: ILoadingView?,
    private val continuation: Continuation<PhysicianUserInfo?>,
    private val continuation2: Continuation<PhysicianUserInfo?>
    ) : BaseCallback<PhysicianUserInfo, Void>(null) {

    override fun onSuccess(result: PhysicianUserInfo?, msg: String?) {
        if (result != null) {
            // The token is read from the manager before userInfo is replaced. As a result,
            // whatever token the response carried is overwritten by the one already held.
            val token = PhysicianUserInfoManager.instance.userToken
            result.token = token
            PhysicianUserInfoManager.instance.userInfo = result
        }
        // Resumes even when the result is null; in that case nothing is stored and the caller
        // receives null.
        continuation.resumeWith(Result.success(result))
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        // token mismatch: mark the session invalid and notify
        if (errorCode == 0 && errorMsg?.contains("Token不同") == true) {
            // Only code 0 together with the marker in errorMsg reaches here.
            PhysicianAPP.isTokenInvalid = true
            repository.sendOnlineBroadcast()
            ErrorNotifier.notifyError(CoroutineException(errorCode, errorMsg), continuation2)
        } else {
            ErrorNotifier.notifyError(CoroutineException(errorCode, errorMsg), continuation2)
        }
    }
}
