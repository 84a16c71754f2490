/*
 * Requests an SMS for mobile with sendType and isAddCommon, then publishes the String the callback
 * delivers as LoginState.PhoneLoginState on _loginState. TokenStringCallback receives the
 * continuation once, unlike the login callbacks, which take it twice.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.TokenStringCallback
import app.state.LoginState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import kotlin.coroutines.suspendCoroutine

class PhysicianLoginViewModelSendSmsTask(
    private val viewModel: PhysicianLoginViewModel,
    private val mobile: String,
    private val sendType: String,
    private val isAddCommon: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.getRepository()
        // Waits for the callback-based request to deliver its result
        val result = if (repository == null) null else suspendCoroutine<String?> { continuation ->
            val client = repository.model
            if (client != null) {
                val call = client.apiService.sendSms(mobile, sendType, isAddCommon)
                // A null model or call leaves the continuation unresumed, so no PhoneLoginState is
                // published.
                if (call != null) {
                    val scheduled = call.compose(ThreadSwitchTransformer)
                    val callback = TokenStringCallback(repository, null, null, continuation)
                    scheduled.subscribe(callback)
                    PhysicianBaseRepository.addDisposable(repository, callback)
                }
            }
        }
        viewModel._loginState.value = ResultState.DataState(
            LoginState.PhoneLoginState(result)
        )
    }
}
