/*
 * Places a membership order through addPay and publishes the returned order parameters as the pay
 * state. It follows the same steps as the pay-index fetch: suspend on a continuation, subscribe a
 * callback to the thread-switched request, and register that callback as a disposable. The literal
 * 1 is always sent as addPay's second argument.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.PhysicianOrderParamsCallback
import app.state.PayState
import app.state.ResultState
import app.physician.viewmodel.PayViewModel
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianOrderParamsInfo

public class PhysicianPayViewModelPayVipClosure(
    public val viewModel: PayViewModel,
    public val listCatalog: String,
    public val memberId: Int?,
    public val payType: Int
) : suspend () -> Unit {
    public override suspend fun invoke(): Unit {
        val repository = viewModel.getRepository()
        val result = repository?.run {
            suspendCoroutine<PhysicianOrderParamsInfo?> { continuation ->
                model?.apiService
                    ?.addPay(listCatalog, 1, memberId, payType)
                    ?.let { request ->
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        // The continuation is passed for both continuation slots of the callback.
                        val callback = PhysicianOrderParamsCallback(this, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        addDisposable(callback)
                    }
            }
        }
        // A null repository still publishes an OrderParamsState, with null parameters.
        viewModel.payState.value = ResultState.DataState(PayState.OrderParamsState(result))
    }
}
