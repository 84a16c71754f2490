/*
 * Wraps the code and message in RecordListState.RecordError and writes it directly to
 * _collectMainState, where the collect tasks publish their data.
 */
package yc.com.physician.viewmodel

import app.state.RecordListState
import app.state.ResultState

class PhysicianCollectMainViewModelGetCategoryCollectListErrorHandler(
    private val viewModel: PhysicianCollectMainViewModel
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        viewModel._collectMainState.value = ResultState.DataState(RecordListState.RecordError(code, msg))
    }
}
