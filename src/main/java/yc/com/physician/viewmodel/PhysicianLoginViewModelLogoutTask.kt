/*
 * Sends getDelMyUserInfo("1") through NullResultCallback and suspends until that callback resumes
 * the coroutine. It then publishes LoginState.ExitState.instance on _loginState. The value the
 * coroutine resumes with is discarded.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.NullResultCallback
import app.state.LoginState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import kotlin.coroutines.suspendCoroutine

class PhysicianLoginViewModelLogoutTask(
    private val viewModel: PhysicianLoginViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.getRepository()
        // A null repository skips the request and publishes ExitState immediately.
        if (repository != null) {
            // Waits for the callback-based request to finish
            suspendCoroutine<Any?> { continuation ->
                val client = repository.model
                if (client != null) {
                    val call = client.apiService.getDelMyUserInfo("1")
                    // With a null model or call nothing subscribes, so nothing resumes the
                    // continuation and ExitState is never published.
                    if (call != null) {
                        val scheduled = call.compose(ThreadSwitchTransformer)
                        val callback = NullResultCallback(repository, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        viewModel._loginState.value = ResultState.DataState(
            LoginState.ExitState.instance
        )
    }
}
