/*
 * Forwards the error code and message to ErrorNotifier.notifyError with orderLiveData, the same
 * state the order list task publishes into.
 */
package yc.com.physician.viewmodel

import shared.util.ErrorNotifier
import app.physician.viewmodel.PhysicianOrderViewModel

/**
 * 获取订单列表 - 错误回调
 */
class PhysicianOrderViewModelGetOrderListErrorHandler(
    private val viewModel: PhysicianOrderViewModel
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        ErrorNotifier.notifyError(code, message, viewModel.orderLiveData)
    }
}
