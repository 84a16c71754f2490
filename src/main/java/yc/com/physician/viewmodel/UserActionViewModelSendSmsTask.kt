/*
 * Requests an SMS code for a mobile number and send type and publishes the resumed String as
 * ProfileTokenState on userActionState. sendSms is called with true as its third argument and
 * composed with ThreadSwitchTransformer. It is then subscribed with a SimpleStringCallback and
 * registered through PhysicianBaseRepository.addDisposable.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.SimpleStringCallback
import app.state.ProfileState
import app.state.ResultState
import app.physician.viewmodel.UserActionViewModel
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.repository.PhysicianBaseRepository

class UserActionViewModelSendSmsTask(
        private val viewModel: UserActionViewModel,
        private val mobile: String,
        private val send_type: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Starts as null and stays null when there is no repository, so ProfileTokenState(null) is
        // published without a request.
        var token: String? = null
        val repository = viewModel.repository
        if (repository != null) {
            // Suspends until the callback resumes with the server response.
            token = suspendCoroutine { continuation ->
                val model = repository.model
                if (model != null) {
                    val request = model.apiService.sendSms(mobile, send_type, true)
                    if (request != null) {
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        // Unlike the other callbacks in these tasks, SimpleStringCallback receives
                        // the continuation only once.
                        val callback = SimpleStringCallback(repository, null, null, continuation)
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        // The token goes out unchanged, null included.
        viewModel.userActionState.value = ResultState.DataState(ProfileState.ProfileTokenState(token))
    }
}
