/*
 * Handles child taps in the order list: the detail button opens the pay screen for the order's
 * catalog with no parent id, and the delete control removes the row.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianOrderActivity
import yc.com.physician.ui.activity.PhysicianPayActivity

class OrderClickListener(val activity: PhysicianOrderActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = activity.orderAdapter.data[position]
        when (view.id) {
            R.id.btn_des_view -> PhysicianPayActivity.start(activity, info.catalog_id, null)
            R.id.del_view -> {
                // Only the adapter's list is changed, and this listener makes no other call.
                activity.orderAdapter.removeAt(position)
            }
        }
    }
}
