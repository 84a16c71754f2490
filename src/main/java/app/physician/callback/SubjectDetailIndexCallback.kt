/*
 * Reacts only to the token case of a failed subject-index request. Success is ignored. A failure
 * with code 0 and the marker text sets the app-wide token flag and makes the repository broadcast.
 * Any other failure has no effect here.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.model.bean.PhysicianSubjectDetailIndexInfo
import yc.com.physician.repository.PhysicianBaseRepository

class SubjectDetailIndexCallback(
    private val repository: PhysicianBaseRepository<*>,
    view: ILoadingView?,
    view1: ILoadingView?
    ) : BaseCallback<PhysicianSubjectDetailIndexInfo, Void>(null) {

    /**
     * The result is not stored or forwarded anywhere.
     */
    override fun onSuccess(result: PhysicianSubjectDetailIndexInfo?, msg: String?) {
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        // token mismatch: mark the session invalid and notify
        if (errorCode == 0 && errorMsg?.contains("Token不同") == true) {
            // No continuation exists, so nothing is resumed in either branch.
            PhysicianAPP.isTokenInvalid = true
            repository.sendOnlineBroadcast()
        }
    }
}
