/*
 * Calls fetchVersion on versionRepository, not getRepository(). A null versionRepository still
 * publishes VersionInfoState(null).
 */
package yc.com.physician.viewmodel

import app.state.ResultState
import app.state.VersionState

/** 拉取版本信息，以 VersionInfoState 写入 _indexState。 */
internal class PhysicianIndexViewModelGetVersionInfoTask(
    private val viewModel: PhysicianIndexViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val data = viewModel.versionRepository?.fetchVersion()
        viewModel._indexState.value = ResultState.DataState(VersionState.VersionInfoState(data))
    }
}
