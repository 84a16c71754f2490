/*
 * Submits feedback text through questionAdd and then sets the view model's _feedState to
 * IdleState. The String? reply of the request is discarded. The coroutine suspends only so that
 * the state change happens after NullableStringCallback resumes it. The request is registered as a
 * repository disposable like the other tasks.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.NullableStringCallback
import app.state.ResultState
import app.state.UiState
import app.physician.viewmodel.PhysicianSuggestFeedViewModel
import yc.com.physician.repository.PhysicianBaseRepository
import kotlin.coroutines.suspendCoroutine

class PhysicianSuggestFeedViewModelFeedSuggestionTask(
    private val viewModel: PhysicianSuggestFeedViewModel,
    private val content: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.getRepository()
        // With no repository the request is skipped, but IdleState is still published below.
        if (repository != null) {
            // Resumed by the callback once the request completes.
            suspendCoroutine<String?> { continuation ->
                val apiClient = repository.model
                if (apiClient != null) {
                    val request = apiClient.apiService.questionAdd(content)
                    if (request != null) {
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        val callback = NullableStringCallback(repository, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        // Publishes IdleState instead of the server reply, so observers learn only that the
        // submission finished.
        viewModel._feedState.value = ResultState.DataState(UiState.IdleState)
    }
}
