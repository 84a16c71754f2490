/*
 * Fetches one page of orders by passing page and pagesize unchanged to orderList, and publishes
 * the result as OrderState.OrderListState on orderLiveData. PhysicianOrderListCallback holds the
 * suspendCoroutine continuation, so the publish waits until that callback resumes the coroutine
 * with the list.
 */
package yc.com.physician.viewmodel

import app.physician.callback.PhysicianOrderListCallback
import app.physician.viewmodel.PhysicianOrderViewModel
import app.scheduling.ThreadSwitchTransformer
import app.state.OrderState
import app.state.ResultState
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianOrderInfo
import yc.com.physician.repository.PhysicianBaseRepository

/**
 * 获取订单列表
 *
 * @param page 页码
 * @param pagesize 每页数量
 */
class PhysicianOrderViewModelGetOrderListTask(
    private val viewModel: PhysicianOrderViewModel,
    private val page: Int,
    private val pagesize: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repo = viewModel.getRepository()

        // A null repository makes list null, and OrderListState(null) is still published.
        val list: List<PhysicianOrderInfo>? = if (repo == null) {
            null
        } else {
            suspendCoroutine { continuation ->
                val api = repo.model
                // With a null model or observable nothing subscribes, so the continuation is never
                // resumed and nothing is published.
                if (api != null) {
                    val observable = api.apiService.orderList(page, pagesize)
                    if (observable != null) {
                        val scheduled = observable.compose(ThreadSwitchTransformer)
                        val observer = PhysicianOrderListCallback(repo, null, null, continuation, continuation)
                        scheduled.subscribe(observer)
                        PhysicianBaseRepository.addDisposable(repo, observer)
                    }
                }
            }
        }

        viewModel.orderLiveData.value = ResultState.DataState(OrderState.OrderListState(list))
    }
}
