/*
 * Binds a new mobile number with its SMS code and publishes the String the callback returns as
 * ProfileNameState on userActionState. bindNewMobile's request is composed with
 * ThreadSwitchTransformer and subscribed with a UserTokenCallback. It is then registered through
 * PhysicianBaseRepository.addDisposable, and the state is set after the callback resumes.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.UserTokenCallback
import app.state.ProfileState
import app.state.ResultState
import app.physician.viewmodel.UserActionViewModel
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.repository.PhysicianBaseRepository

class UserActionViewModelBindPhoneTask(
        private val viewModel: UserActionViewModel,
        private val mobile: String,
        private val code: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        // With no repository no request is sent, and ProfileNameState(null) is published.
        val userName: String? = if (repository == null) {
            null
        } else {
            // Suspends until the callback resumes with the server response.
            suspendCoroutine { continuation ->
                val model = repository.model
                if (model != null) {
                    val request = model.apiService.bindNewMobile(mobile, code)
                    if (request != null) {
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        // Besides the continuation, the callback receives the repository again
                        // plus mobile and code as extra arguments.
                        val callback = UserTokenCallback(repository, null, null, continuation, continuation,
                                repository, mobile, code)
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        // The resumed String is published as the profile name, whether or not it is null.
        viewModel.userActionState.value = ResultState.DataState(ProfileState.ProfileNameState(userName))
    }
}
