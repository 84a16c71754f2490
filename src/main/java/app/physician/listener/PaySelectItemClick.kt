/*
 * Toggles a Catalog's selection on tap and redraws that row. It keeps the activity's selectedCount
 * and selectedCatalogs in step, then calls updateSelectedCount.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.Catalog
import yc.com.physician.ui.activity.PhysicianPaySelectActivity

class PaySelectItemClick(private val activity: PhysicianPaySelectActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = activity.paySelectAdapter.data[position] as Catalog
        item.selected = !item.selected
        activity.paySelectAdapter.notifyItemChanged(position)
        if (item.selected) {
            // The count and the list change together, so they agree if they started equal. For
            // example, with two selected, deselecting one leaves the count at 1 and one catalog in
            // the list.
            activity.selectedCount++
            activity.selectedCatalogs.add(item)
        } else {
            activity.selectedCount--
            activity.selectedCatalogs.remove(item)
        }
        activity.updateSelectedCount()
    }
}
