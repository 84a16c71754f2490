/*
 * Binds catalog names into rows, highlighting a row either by the item's selected flag or by the
 * position fixed at construction.
 */
package app.physician.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectInfo

class SelectedCatalogAdapter(data: MutableList<PhysicianSubjectInfo>?, selectedPosition: Int) :
    PhysicianBaseQuickImproAdapter<PhysicianSubjectInfo, BaseViewHolder>(R.layout.doc_item_tv, data) {
    val selectedPosition: Int
    override fun bindItem(holder: BaseViewHolder, item: PhysicianSubjectInfo) {
        holder.setText(R.id.tv_name, item.catalogname)
        // A flagged item is always selected; otherwise the row is selected only when its adapter
        // position equals selectedPosition, so selectedPosition 2 marks the third row.
        holder.itemView.isSelected = if (item.selected) true else selectedPosition == holder.adapterPosition
        holder.getView<TextView>(R.id.tv_name).isSelected = item.selected
    }

    init {
        this.selectedPosition = selectedPosition
    }
}
