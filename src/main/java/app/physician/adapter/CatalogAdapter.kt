/*
 * Binds Catalog items into selectable rows, showing each catalog's name and copying its selected
 * flag onto both the row and its status icon, so that selection state drives how both of them
 * look.
 */
package app.physician.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.Catalog

class CatalogAdapter(data: MutableList<Catalog>?) : PhysicianBaseQuickImproAdapter<Catalog, BaseViewHolder>(R.layout.physician_item_status2, data) {

    override fun convert(holder: BaseViewHolder, item: Catalog) {
        item.run {
            holder.setText(R.id.txt_content, catalogname)
            holder.itemView.isSelected = selected
            holder.getView<ImageView>(R.id.img_status).isSelected = selected
        }
    }

}
