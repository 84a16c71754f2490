/*
 * Lays out membership plans as cards, three to a screen width, showing duration, price and cost
 * per day, and keeps the chosen card marked. convert caches each bound card and its check icon by
 * adapter position. selectItem then walks those caches, clears every card and marks only the
 * stored position.
 */
package app.physician.adapter

import android.content.Context
import android.graphics.Point
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PayMember

class PayMemberAdapter(data: MutableList<PayMember>?) : PhysicianBaseQuickImproAdapter<PayMember, BaseViewHolder>(R.layout.physician_item_member, data){

    /**
     * Both arrays always hold the same keys, because entries are put and removed in pairs, so an
     * index into one is valid for the other.
     */
    val itemViewList = SparseArray<View>()
    val imageViewList = SparseArray<View>()
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PayMember) {
        //1.设置参数
        val day = item.price / item.time_day
        // Cost per day is rounded to one decimal with HALF_DOWN, so a value of 0.25 becomes 0.2.
        val decimal = BigDecimal(day.toDouble()).setScale(1, RoundingMode.HALF_DOWN)
        holder.setText(R.id.txt_member_title, item.time_month)
                .setText(R.id.txt_price, "${item.price}")
                .setText(R.id.txt_hint, "${decimal}元/天")
        //2.设置宽度
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = wm.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        val width = point.x
        val density = context.resources.displayMetrics.density
        // The screen width minus 45dp is split three ways. At 1080px and density 3 this gives
        // (1080 - 135) / 3 = 315px.
        layoutParams.width = (width - (45 * density + 0.5f).toInt()) / 3
        itemView.layoutParams = layoutParams
        //3.缓存每个位置的View
        val bindingAdapterPosition = holder.bindingAdapterPosition
        val recycled = itemViewList.indexOfValue(holder.itemView) //复用的View不再留在原位置
        if (recycled >= 0) { itemViewList.removeAt(recycled); imageViewList.removeAt(recycled) }
        itemViewList.put(bindingAdapterPosition, holder.itemView)
        imageViewList.put(bindingAdapterPosition, holder.getView<View>(R.id.img_check))
        //4.处理选中：保持已选的一项
        selectItem(selectedPosition)
    }

    /**
     * Cards whose positions are not cached are skipped here. When such a card binds later, convert
     * applies the stored selection again.
     */
    fun selectItem(position: Int) {
        selectedPosition = position
        val size = itemViewList.size()
        for (i in 0 until size) {
            itemViewList.valueAt(i).isSelected = false
            imageViewList.valueAt(i).visibility = View.GONE
        }
        itemViewList[position]?.isSelected = true
        imageViewList[position]?.visibility = View.VISIBLE
    }

}
