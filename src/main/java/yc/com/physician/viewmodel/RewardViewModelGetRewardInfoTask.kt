/*
 * Loads one page of invite rewards and publishes it as RewardWrapperLoaded on the view model's
 * historyLiveData. getAwardList's request is composed with ThreadSwitchTransformer and subscribed
 * with a RewardInfoCallback holding the continuation. It is then registered through
 * PhysicianBaseRepository.addDisposable, and the state is set after the callback resumes.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.RewardRepository
import app.physician.callback.RewardInfoCallback
import app.state.ResultState
import app.state.RewardWrapperState
import app.physician.viewmodel.RewardViewModel
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.RewardInfoWrapper
import yc.com.physician.repository.PhysicianBaseRepository

class RewardViewModelGetRewardInfoTask(
        private val viewModel: RewardViewModel,
        private val page: Int,
        private val pagesize: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The cast lets the code reach this repository type's model. A null repository passes the
        // cast and leads to a null result, while a repository of another type would throw
        // ClassCastException.
        val repository = viewModel.getRepository() as RewardRepository?
        val info: RewardInfoWrapper? = if (repository == null) {
            null
        } else {
            // Suspends until the callback resumes with the server response.
            suspendCoroutine { continuation ->
                val model = repository.model
                if (model != null) {
                    val request = model.apiService.getAwardList(page, pagesize)
                    if (request != null) {
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        val callback = RewardInfoCallback(repository, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        // RewardWrapperLoaded is published even when info is null.
        viewModel.historyLiveData.value = ResultState.DataState(RewardWrapperState.RewardWrapperLoaded(info))
    }
}
