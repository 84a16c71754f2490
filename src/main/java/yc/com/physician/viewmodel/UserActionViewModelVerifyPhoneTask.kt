/*
 * Verifies a mobile number with its SMS code and publishes the returned PhysicianUserInfo as
 * ProfileLoaded on userActionState. verifyMobile's request is composed with
 * ThreadSwitchTransformer and subscribed with a PhysicianUserInfoCallback holding the
 * continuation. It is then registered through PhysicianBaseRepository.addDisposable, and the state
 * is set after the callback resumes.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.PhysicianUserInfoCallback
import app.state.ProfileState
import app.state.ResultState
import app.physician.viewmodel.UserActionViewModel
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.repository.PhysicianBaseRepository

class UserActionViewModelVerifyPhoneTask(
        private val viewModel: UserActionViewModel,
        private val mobile: String,
        private val code: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        // With no repository no request is sent, and ProfileLoaded(null) is published.
        val info: PhysicianUserInfo? = if (repository == null) {
            null
        } else {
            // Suspends until the callback resumes with the server response.
            suspendCoroutine { continuation ->
                val model = repository.model
                if (model != null) {
                    val request = model.apiService.verifyMobile(mobile, code)
                    if (request != null) {
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        val callback = PhysicianUserInfoCallback(repository, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        // ProfileLoaded shares userActionState with the name and token states of the other
        // user-action tasks, so observers tell the results apart by subtype.
        viewModel.userActionState.value = ResultState.DataState(ProfileState.ProfileLoaded(info))
    }
}
