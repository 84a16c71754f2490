/*
 * Loads one page of answer records for a catalog and log type and publishes them as
 * SubjectRecordState on the view model's subjectLiveData. getTopicLog's request is composed with
 * ThreadSwitchTransformer and subscribed with a NullableSubjectRecordListCallback holding the
 * continuation. It is then registered through PhysicianBaseRepository.addDisposable. The task
 * writes the state only after the callback resumes it.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.NullableSubjectRecordListCallback
import app.state.ResultState
import app.state.SubjectState
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.repository.PhysicianBaseRepository
import kotlin.coroutines.suspendCoroutine

class PhysicianSubjectViewModelGetSubjectRecordInfosTask(
    private val viewModel: PhysicianSubjectViewModel,
    private val catalog_id: String?,
    private val log_type: Int?,
    private val page: Int,
    private val pagesize: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.getRepository()
        // Without a repository no request is sent, and a null record list is published.
        val result = if (repository == null) {
            null
        } else {
            // Resumed by the callback once the request completes.
            suspendCoroutine<List<PhysicianSubjectRecordInfo>?> { continuation ->
                val apiClient = repository.model
                if (apiClient != null) {
                    // page and pagesize go to the server as given; this task keeps no paging state
                    // between calls.
                    val request = apiClient.apiService.getTopicLog(catalog_id, log_type, page, pagesize)
                    if (request != null) {
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        val callback = NullableSubjectRecordListCallback(repository, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        // The list may be null from either branch and is wrapped unchanged. Setting value directly
        // is allowed by LiveData only on the main thread.
        viewModel.subjectLiveData.value = ResultState.DataState(SubjectState.SubjectRecordState(result))
    }
}
