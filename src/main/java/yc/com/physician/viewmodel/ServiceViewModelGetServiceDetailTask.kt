/*
 * Loads one help or about entry by id and publishes it as NewsResult on the view model's
 * serviceState. getAboutHelpInfo's call is composed with ThreadSwitchTransformer and subscribed
 * with a NewsInfoCallback holding the continuation. It is then added to the repository's
 * disposables, and the state is set after the callback resumes the task.
 */
package yc.com.physician.viewmodel

import app.physician.callback.NewsInfoCallback
import app.physician.viewmodel.ServiceViewModel
import app.scheduling.ThreadSwitchTransformer
import app.state.NewsResultState
import app.state.ResultState
import yc.com.physician.model.bean.PhysicianNewsInfo
import kotlin.coroutines.suspendCoroutine

class ServiceViewModelGetServiceDetailTask(
        val serviceViewModel: ServiceViewModel,
        val id: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Reads the repo property directly; when it is null no call is made, and NewsResult(null)
        // is published.
        val repository = serviceViewModel.repo
        val info: PhysicianNewsInfo? = if (repository == null) {
            null
        } else {
            suspendCoroutine<PhysicianNewsInfo?> { continuation ->
                val apiClient = repository.model
                if (apiClient != null) {
                    val call = apiClient.apiService.getAboutHelpInfo(id)
                    if (call != null) {
                        val scheduledCall = call.compose(ThreadSwitchTransformer)
                        // The callback resumes the coroutine with the loaded detail
                        val callback = NewsInfoCallback(repository, null, null, continuation, continuation)
                        scheduledCall.subscribe(callback)
                        repository.addDisposable(callback)
                    }
                }
            }
        }
        // setValue is LiveData's main-thread setter. NewsResult shares serviceState with the list
        // task's NewsListResult, so observers tell them apart by type.
        serviceViewModel.serviceState.setValue(ResultState.DataState(
                NewsResultState.NewsResult(info)
        ))
    }
}
