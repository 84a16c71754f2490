/*
 * Loads one page of collected items for log_type and catalog_id through the repository's
 * getCategoryCollectList extension and publishes it as RecordListState.RecordListPage on
 * _collectMainState.
 */
package yc.com.physician.viewmodel

import app.physician.callback.getCategoryCollectList
import app.state.RecordListState
import app.state.ResultState

class PhysicianCollectMainViewModelGetCategoryCollectListTask(
    private val viewModel: PhysicianCollectMainViewModel,
    private val log_type: Int?,
    private val catalog_id: String?,
    private val page: Int,
    private val pagesize: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null repository publishes RecordListPage(null).
        val collectList = viewModel.getRepository()?.getCategoryCollectList(log_type, catalog_id, page, pagesize)
        viewModel._collectMainState.value = ResultState.DataState(RecordListState.RecordListPage(collectList))
    }
}
