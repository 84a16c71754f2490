/*
 * Binds each order to the order item layout with support for loading more pages. A nested list of
 * the order's products is built inside every row. The row shows the order number, the payment
 * time, the amount paid and the first product's title and price. Two child views are registered
 * for taps. A click handler built from the holder is attached to the "more" view.
 */
package app.physician.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kit.extension.view.clickWithTrigger
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianOrderInfo
import yc.com.physician.model.bean.PhysicianOrderItemInfo
import yc.com.physician.ui.adapter.OrderMoreClick

class OrderAdapter(list: List<PhysicianOrderInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianOrderInfo,
        BaseViewHolder>(R.layout.physician_item_order, list?.toMutableList()), LoadMoreModule {

    init {
        // Taps on these two views go to the adapter's child-click listener and not to the
        // item-click listener.
        addChildClickViewIds(R.id.btn_des_view, R.id.del_view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseViewHolder, item: PhysicianOrderInfo) {
        // A new LinearLayoutManager and a new OrderItemAdapter are created on each bind, so a
        // recycled row never keeps the previous order's product list.
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_order_items)
        recyclerView.layoutManager = LinearLayoutManager(
            context
        )
        recyclerView.adapter = OrderItemAdapter(item.orderItems)
        // add_time is in seconds. It is multiplied by 1000L to get the milliseconds that Date
        // expects, in the form year/month/day hour:minute:second.
        holder.setText(R.id.tv_order_number, "订单编号：" + item.orderno)
            .setText(
                R.id.tv_create_date, "支付时间：" + SimpleDateFormat(
                    "yyyy/MM/dd HH:mm:ss", Locale.getDefault()
                ).format(
                    Date(
                        item.add_time * 1000L
                    )
                )
            )
            .setText(R.id.tv_pay_amount, "实付  ¥" + item.pay_money)

        //显示第一个商品的标题和金额
        val orderItems: List<PhysicianOrderItemInfo>? = item.orderItems
        // These views are changed only when the order has at least one product. With a null or
        // empty list, this block sets nothing.
        if (orderItems != null && orderItems.isNotEmpty()) {
            holder.setText(R.id.tv_goods_title, orderItems[0].title)
                .setText(R.id.tv_goods_price, "¥" + orderItems[0].amount)
            //订单里有多个商品时显示总数，隐藏列表
            if (orderItems.size > 1) {
                // setGone(id, true) hides a view. With two or more products, the total-count view
                // is shown and the nested list is hidden. With exactly one product, the reverse
                // happens.
                holder.setGone(R.id.tv_total_count, false)
                    .setGone(R.id.rv_order_items, true)
            } else {
                holder.setGone(R.id.tv_total_count, true)
                    .setGone(R.id.rv_order_items, false)

            }
        }


        // A new OrderMoreClick is made on each bind, so the handler always refers to the holder of
        // the current row.
        holder.getView<TextView>(R.id.tv_order_more).clickWithTrigger(block = OrderMoreClick(holder))
    }
}
