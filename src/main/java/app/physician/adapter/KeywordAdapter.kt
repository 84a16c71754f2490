/*
 * Lists keywords as plain text rows. The given list is copied into a list of nullable strings, and
 * a null item is passed straight to setText.
 */
package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter

class KeywordAdapter(data: MutableList<String>?) : PhysicianBaseQuickImproAdapter<String?, BaseViewHolder>(R.layout.physician_item_keyword, data?.toMutableList<String?>()){

    override fun convert(holder: BaseViewHolder, item: String?) {
        holder.setText(R.id.txt_keyword, item)
    }

}
