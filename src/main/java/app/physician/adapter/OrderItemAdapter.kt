/*
 * Shows the lines of an order, each with its title and with its amount prefixed by a yuan sign.
 * The amount is concatenated as it is, with no formatting or rounding.
 */
package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianOrderItemInfo

class OrderItemAdapter(data: MutableList<PhysicianOrderItemInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianOrderItemInfo, BaseViewHolder>(R.layout.physician_item_order_item, data) {

    override fun convert(holder: BaseViewHolder, item: PhysicianOrderItemInfo) {
        item.run {
            holder.setText(R.id.txt_order_title, title)
                    .setText(R.id.txt_order_price, "¥" + amount)
        }
    }

}
