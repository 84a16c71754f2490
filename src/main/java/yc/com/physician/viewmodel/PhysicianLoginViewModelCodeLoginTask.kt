/*
 * Logs in with mobile and code through loginByCode, bridged into the coroutine by
 * suspendCoroutine. SaveUserTokenCallback gets the continuation plus the repository, mobile and
 * code. Whatever value resumes the coroutine is discarded, and LoginState.LogoutState.instance is
 * then published on _loginState.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.SaveUserTokenCallback
import app.state.LoginState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import kotlin.coroutines.suspendCoroutine

class PhysicianLoginViewModelCodeLoginTask(
    private val viewModel: PhysicianLoginViewModel,
    private val mobile: String,
    private val code: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.getRepository()
        // A null repository skips the request and goes straight to publishing LogoutState.
        if (repository != null) {
            // Waits for the callback-based request to finish
            suspendCoroutine<Unit?> { continuation ->
                val client = repository.model
                if (client != null) {
                    val call = client.apiService.loginByCode(mobile, code, 1)
                    // With a null model or call nothing subscribes, so the continuation is never
                    // resumed and no state follows.
                    if (call != null) {
                        val scheduled = call.compose(ThreadSwitchTransformer)
                        val callback = SaveUserTokenCallback(
                            repository, null, null, continuation, continuation, repository, mobile, code
                        )
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        viewModel._loginState.value = ResultState.DataState(
            LoginState.LogoutState.instance
        )
    }
}
