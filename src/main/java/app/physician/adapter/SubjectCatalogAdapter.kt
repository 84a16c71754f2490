/*
 * Binds catalog menu rows, showing each item's name and copying its selected flag onto both the
 * row and its dot icon so that state-based drawables can style them.
 */
package app.physician.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectInfo

class SubjectCatalogAdapter(data: List<PhysicianSubjectInfo>) :
    PhysicianBaseQuickImproAdapter<PhysicianSubjectInfo, BaseViewHolder>(R.layout.doc_item_catalog_menu, data.toMutableList()) {
    override fun bindItem(holder: BaseViewHolder, item: PhysicianSubjectInfo) {
        holder.setText(R.id.tv_catalog_name, item.catalogname)
        holder.itemView.isSelected = item.selected
        holder.getView<ImageView>(R.id.iv_dot_point).isSelected = item.selected
        // The background is reassigned from the selector drawable on every bind, so recycled rows
        // always carry it.
        holder.itemView.background = ContextCompat.getDrawable(i(), R.drawable.doc_selector_item)
    }
}
