/*
 * Reports an invite share to invitestats with the given invite_code and type, then waits inside
 * suspendCoroutine until StringCallback resumes the coroutine. The resumed String is discarded and
 * no view-model state is written.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.StringCallback
import app.physician.viewmodel.InviteMainViewModel
import kotlin.coroutines.suspendCoroutine

class InviteMainViewModelStatisticsShareTask(
    private val viewModel: InviteMainViewModel,
    private val invite_code: String?,
    private val type: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null repository skips the request and invoke returns at once.
        viewModel.getRepository()?.run {
            suspendCoroutine<String?> { cont ->

                model?.apiService?.invitestats(invite_code, type)?.let {
                    // apply the thread transformer, subscribe, and keep the callback for disposal
                    val flowable = it.compose(ThreadSwitchTransformer)
                    val callback = StringCallback(this, null, null, cont, cont)
                    flowable.subscribe(callback)
                    addDisposable(callback)
                }
            }
        }
    }
}
