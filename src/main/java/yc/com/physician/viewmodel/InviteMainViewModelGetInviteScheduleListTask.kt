/*
 * Loads one page of the invite list for an InviteMainViewModel and publishes it as
 * InviteState.RewardInfoState inside a DataState on inviteMainState. suspendCoroutine bridges the
 * Rx request to the coroutine. RewardPersonInfoCallback receives the continuation, and invoke
 * moves on only once that callback resumes it.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.RewardPersonInfoCallback
import app.state.InviteState
import app.state.ResultState
import app.physician.viewmodel.InviteMainViewModel
import yc.com.physician.model.bean.RewardPersonInfoWrapper
import kotlin.coroutines.suspendCoroutine

class InviteMainViewModelGetInviteScheduleListTask(
    private val viewModel: InviteMainViewModel,
    private val page: Int,
    private val pagesize: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // With no repository the run block is skipped and info is null, but RewardInfoState(null)
        // is still published.
        val info = viewModel.getRepository()?.run {
            suspendCoroutine<RewardPersonInfoWrapper?> { cont ->
                model?.apiService?.getInviteList(page, pagesize)?.let {
                    // apply the thread transformer, subscribe, and keep the callback for disposal
                    val flowable = it.compose(ThreadSwitchTransformer)
                    val callback = RewardPersonInfoCallback(this, null, null, cont, cont)
                    flowable.subscribe(callback)
                    addDisposable(callback)
                }
            }
        }
        viewModel.inviteMainState.value = ResultState.DataState(InviteState.RewardInfoState(info))
    }
}
