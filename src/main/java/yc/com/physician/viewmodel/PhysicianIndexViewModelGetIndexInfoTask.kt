/*
 * The repository from getRepository() is cast to PhysicianIndexRepository, which throws
 * ClassCastException for any other type. getIndex receives viewModelScope.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.viewModelScope
import app.state.ResultState
import app.state.VersionState
import yc.com.physician.repository.PhysicianIndexRepository

/** 拉取首页信息，非空时以 IndexState 写入 _indexState，最后置 loadingState 为 true。 */
internal class PhysicianIndexViewModelGetIndexInfoTask(
    private val viewModel: PhysicianIndexViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val info = (viewModel.getRepository() as PhysicianIndexRepository?)?.getIndex(viewModel.viewModelScope)
        if (info != null) {
            viewModel._indexState.value = ResultState.DataState(VersionState.IndexState(info))
        }
        // Reached after both non-null and null results, so loadingState turns true whenever the
        // attempt ends, as it also does in the error handler.
        viewModel.loadingState.value = true
    }
}
