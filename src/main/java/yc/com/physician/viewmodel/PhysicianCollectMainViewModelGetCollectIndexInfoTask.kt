/*
 * Fetches a page of the collect index for search_catalog with the repository's fetchCollectIndex
 * extension and publishes it as RecordListState.RecordListLoaded on _collectMainState.
 */
package yc.com.physician.viewmodel

import app.physician.callback.fetchCollectIndex
import app.state.RecordListState
import app.state.ResultState

class PhysicianCollectMainViewModelGetCollectIndexInfoTask(
    private val viewModel: PhysicianCollectMainViewModel,
    private val page: Int,
    private val pagesize: Int,
    private val search_catalog: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With no repository the value is null, and RecordListLoaded(null) is still published.
        val fetchCollectIndex = viewModel.getRepository()?.fetchCollectIndex(page, pagesize, search_catalog)
        viewModel._collectMainState.value = ResultState.DataState(RecordListState.RecordListLoaded(fetchCollectIndex))
    }
}
