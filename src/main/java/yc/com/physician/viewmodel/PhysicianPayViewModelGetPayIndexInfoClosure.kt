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
    public val catalogId: String,
    public val searchCatalog: String
) : suspend () -> Unit {
    public override suspend fun invoke(): Unit {
        val repository = viewModel.getRepository()
        val result = repository?.run {
            suspendCoroutine<PaySubjectInfo?> { continuation ->
                model?.apiService
                    ?.getPayIndexInfo(catalogId, searchCatalog)
                    ?.let { request ->
                        val scheduled = request.compose(ThreadSwitchTransformer.ioToMain)
                        val callback = PaySubjectCallback(this, null, null, continuation, continuation)
                        scheduled.enqueue(callback)
                        addDisposable(callback)
                    }
            }
        }
        viewModel.getPayState().value = ResultState.DataState(PayState.PaySubjectState(result))
    }
}
