/*
 * Fetches pay subject info for a catalog and search term and publishes it as the pay state. The
 * repository suspends on a continuation that it hands twice to the callback. It subscribes the
 * callback to the thread-switched request and registers the callback as a disposable. Whatever
 * value resumes the continuation becomes the result.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.PaySubjectCallback
import app.state.PayState
import app.state.ResultState
import app.physician.viewmodel.PayViewModel
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PaySubjectInfo

public class PhysicianPayViewModelGetPayIndexInfoClosure(
    public val viewModel: PayViewModel,
    public val catalogId: String?,
    public val searchCatalog: String?
) : suspend () -> Unit {
    public override suspend fun invoke(): Unit {
        val repository = viewModel.getRepository()
        val result = repository?.run {
            suspendCoroutine<PaySubjectInfo?> { continuation ->
                model?.apiService
                    ?.getMemberIndex(catalogId, searchCatalog)
                    ?.let { request ->
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        // The same continuation fills both continuation slots of the callback, so
                        // one callback object resumes this coroutine.
                        val callback = PaySubjectCallback(this, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        addDisposable(callback)
                    }
            }
        }
        // This runs even when getRepository returns null; the state then carries a PaySubjectState
        // holding null.
        viewModel.payState.value = ResultState.DataState(PayState.PaySubjectState(result))
    }
}
