/*
 * Binds each hot search keyword to its layout with a rank number. The number is the row position
 * plus one, and the first three ranks get a different colour from the rest. Because the rank comes
 * from the layout position and not from the item, it depends on where the row currently sits.
 */
package app.physician.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSearchInfo

class SearchKeywordAdapter(list: List<PhysicianSearchInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianSearchInfo,
        BaseViewHolder>(R.layout.physician_item_search_hot, list?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PhysicianSearchInfo) {
        // layoutPosition starts at 0, so the first row shows "1" and the fifth row shows "5".
        val position = holder.layoutPosition
        holder.setText(R.id.tv_keyword, item.keyword)
            .setText(R.id.tv_num, (position + 1).toString())
        // Positions 0 to 2 share one colour. Every later position uses the other colour.
        val colorId = when (position) {
            0 -> R.color.color_5c7da7
            1 -> R.color.color_5c7da7
            2 -> R.color.color_5c7da7
            else -> R.color.color_ffb400
        }
        holder.setTextColor(
            R.id.tv_num, ContextCompat.getColor(context, colorId)
        )
    }
}
