/*
 * Used as a TextView callback: it ignores the view passed in, hides the row's divider and shows
 * the pay-order view.
 */
package yc.com.physician.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R

class OrderMoreClick(val holder: BaseViewHolder) :Function1<TextView, Unit>{
    override fun invoke(it: TextView){
        holder.setGone(R.id.view_divider,true).setGone(R.id.view_pay_order,false)
    }

}
