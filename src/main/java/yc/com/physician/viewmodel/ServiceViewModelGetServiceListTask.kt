/*
 * Loads the help or about list of type "1" and publishes it as NewsListResult on serviceState. The
 * call from getAboutHelpList is composed with ThreadSwitchTransformer, subscribed with a
 * NewsListCallback holding the continuation, and added to the repository's disposables. The state
 * is written once the callback resumes the task.
 */
package yc.com.physician.viewmodel

import app.physician.callback.NewsListCallback
import app.physician.viewmodel.ServiceViewModel
import app.scheduling.ThreadSwitchTransformer
import app.state.NewsResultState
import app.state.ResultState
import yc.com.physician.model.bean.PhysicianNewsInfo
import kotlin.coroutines.suspendCoroutine

class ServiceViewModelGetServiceListTask(
        val serviceViewModel: ServiceViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = serviceViewModel.repo
        // The list is null when there is no repo, and otherwise whatever the callback resumes
        // with, which may also be null.
        val list: List<PhysicianNewsInfo>? = if (repository == null) {
            null
        } else {
            suspendCoroutine<List<PhysicianNewsInfo>?> { continuation ->
                val apiClient = repository.model
                if (apiClient != null) {
                    val call = apiClient.apiService.getAboutHelpList("1")
                    if (call != null) {
                        val scheduledCall = call.compose(ThreadSwitchTransformer)
                        // The callback resumes the coroutine with the loaded list
                        val callback = NewsListCallback(repository, null, null, continuation, continuation)
                        scheduledCall.subscribe(callback)
                        repository.addDisposable(callback)
                    }
                }
            }
        }
        // NewsListResult goes into the same serviceState as the detail task's NewsResult, so
        // observers tell the two apart by subtype.
        serviceViewModel.serviceState.setValue(ResultState.DataState(
                NewsResultState.NewsListResult(list)
        ))
    }
}
