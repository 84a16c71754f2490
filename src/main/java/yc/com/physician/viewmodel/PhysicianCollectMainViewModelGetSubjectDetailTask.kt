/*
 * Fetches the detail index for catalog_id from subjectRepository, not getRepository(), and
 * publishes it as RecordListState.DetailIndexState on _collectMainState. A null subjectRepository
 * publishes DetailIndexState(null).
 */
package yc.com.physician.viewmodel

import app.state.RecordListState
import app.state.ResultState

class PhysicianCollectMainViewModelGetSubjectDetailTask(
    private val viewModel: PhysicianCollectMainViewModel,
    private val catalog_id: String?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val fetchSubjectDetailIndex = viewModel.subjectRepository?.fetchSubjectDetailIndex(catalog_id)
        viewModel._collectMainState.value = ResultState.DataState(RecordListState.DetailIndexState(fetchSubjectDetailIndex))
    }
}
