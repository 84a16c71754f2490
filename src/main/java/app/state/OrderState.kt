/*
 * Single sealed state carrying a possibly null list of orders.
 */
package app.state

import yc.com.physician.model.bean.PhysicianOrderInfo

sealed class OrderState {
    class OrderListState(val orders: List<PhysicianOrderInfo>?) : OrderState()
}
