/*
 * Loads one page of test papers for a catalog and type and publishes them as SubjectTestState on
 * subjectLiveData. getExamList's request is composed with ThreadSwitchTransformer and subscribed
 * with a SubjectTestListCallback holding the continuation. It is then registered through
 * PhysicianBaseRepository.addDisposable. The state is written only after the callback resumes the
 * task.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.SubjectTestListCallback
import app.state.ResultState
import app.state.SubjectState
import yc.com.physician.model.bean.PhysicianSubjectTestInfo
import yc.com.physician.repository.PhysicianBaseRepository
import kotlin.coroutines.suspendCoroutine

class PhysicianSubjectViewModelGetSubjectTestInfosTask(
    private val viewModel: PhysicianSubjectViewModel,
    private val catalog_id: String?,
    private val type: Int?,
    private val page: Int,
    private val pagesize: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.getRepository()
        // With no repository the request is skipped, and a null list is published.
        val result = if (repository == null) {
            null
        } else {
            // Resumed by the callback once the request completes.
            suspendCoroutine<List<PhysicianSubjectTestInfo>?> { continuation ->
                val apiClient = repository.model
                if (apiClient != null) {
                    // The nullable type is passed as given, so filtering by type is up to the
                    // server.
                    val request = apiClient.apiService.getExamList(catalog_id, type, page, pagesize)
                    if (request != null) {
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        val callback = SubjectTestListCallback(repository, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
        }
        // A null result is wrapped unchanged, the same as an empty reply would be.
        viewModel.subjectLiveData.value = ResultState.DataState(SubjectState.SubjectTestState(result))
    }
}
