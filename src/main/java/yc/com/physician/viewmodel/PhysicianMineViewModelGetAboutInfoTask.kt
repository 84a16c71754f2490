/*
 * Fetches the about info with getAboutUs("1") and publishes it as AboutState.AboutInfoState on
 * _mineState. AboutInfoCallback receives the suspendCoroutine continuation together with the
 * repository and viewModelScope. invoke continues only once that callback resumes it.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.viewModelScope
import app.physician.callback.PhysicianMineRepository
import app.scheduling.ThreadSwitchTransformer
import app.state.AboutState
import app.state.ResultState
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianAboutInfo
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.repository.AboutInfoCallback

/**
 * 获取关于信息
 */
class PhysicianMineViewModelGetAboutInfoTask(
    private val viewModel: PhysicianMineViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repo: PhysicianMineRepository? = viewModel.getRepository()

        // A null repository makes aboutInfo null, and AboutInfoState(null) is still published.
        val aboutInfo: PhysicianAboutInfo? = if (repo == null) {
            null
        } else {
            // Read before suspending and passed to the callback as its scope.
            val scope = viewModel.viewModelScope
            suspendCoroutine { continuation ->
                val api = repo.model
                // With a null model or observable nothing subscribes, so the continuation is never
                // resumed and no state is written.
                if (api != null) {
                    val observable = api.apiService.getAboutUs("1")
                    if (observable != null) {
                        val scheduled = observable.compose(ThreadSwitchTransformer)
                        val observer = AboutInfoCallback(
                            repo, null, null, continuation, continuation, repo, scope
                        )
                        scheduled.subscribe(observer)
                        PhysicianBaseRepository.addDisposable(repo, observer)
                    }
                }
            }
        }

        viewModel._mineState.value = ResultState.DataState(AboutState.AboutInfoState(aboutInfo))
    }
}
