/*
 * Calls getInviteIndex with "2" and suspends until InviteInfoCallback resumes with the result. It
 * then sets inviteMainState to that result wrapped in InviteInfoState inside DataState.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.InviteInfoCallback
import app.state.InviteState
import app.state.ResultState
import app.physician.viewmodel.InviteMainViewModel
import yc.com.physician.model.bean.InviteInfo
import kotlin.coroutines.suspendCoroutine

class InviteMainViewModelGetInviteIndexInfoTask(private val viewModel: InviteMainViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null repository skips the request entirely; info is then null and is still set on the
        // state.
        val info = viewModel.getRepository()?.run {

            suspendCoroutine<InviteInfo?> { cont ->

                model?.apiService?.getInviteIndex("2")?.let {
                    // apply the thread transformer, subscribe, and keep the callback for disposal
                    val flowable = it.compose(ThreadSwitchTransformer)
                    val callback = InviteInfoCallback(this, null, null, cont, cont)
                    flowable.subscribe(callback)
                    addDisposable(callback)
                }
            }
        }
        viewModel.inviteMainState.value = ResultState.DataState(InviteState.InviteInfoState(info))

    }
}
