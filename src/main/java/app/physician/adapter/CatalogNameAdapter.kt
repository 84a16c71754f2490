/*
 * Shows a plain list of catalog names with one title field per row, using the library's
 * BaseQuickAdapter directly rather than the app's own base adapter.
 */
package app.physician.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.model.bean.Catalog

class CatalogNameAdapter(data: MutableList<Catalog>?) : BaseQuickAdapter<Catalog, BaseViewHolder>(R.layout.physician_item_order_item2, data) {

    override fun convert(holder: BaseViewHolder, item: Catalog) {
        item.run {
            holder.setText(R.id.txt_title, catalogname)
        }
    }

}
