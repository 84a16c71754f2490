/*
 * Selects a membership option in order: it records the index on the activity, highlights the row
 * in the adapter, then passes the PayMember to selectMember.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PayMember
import yc.com.physician.ui.activity.PhysicianPayActivity

class PayIntegralItemClickListener(val activity: PhysicianPayActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.memberIndex = position
        activity.payIntegralAdapter.selectItem(position)
        // The cast requires every row in this adapter to be a PayMember.
        val member = activity.payIntegralAdapter.data[position] as PayMember
        activity.selectMember(member)

    }
}
