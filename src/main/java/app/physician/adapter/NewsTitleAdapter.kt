/*
 * Renders news entries as title-only rows, writing each entry's title into the name field of the
 * layout. No other field of the entry is shown.
 */
package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianNewsInfo

class NewsTitleAdapter(data: MutableList<PhysicianNewsInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianNewsInfo, BaseViewHolder>(R.layout.physician_item_news_title, data) {
    override fun convert(holder: BaseViewHolder, item: PhysicianNewsInfo) {
        item.run {
            holder.setText(R.id.txt_name, title)
        }
    }
}
