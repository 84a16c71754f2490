/*
 * Opens the detail screen for a tapped search-result headline. It builds the Intent from a class
 * name and passes the item's id.
 */
package app.physician.args

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSearchInfo
import yc.com.physician.ui.fragment.PhysicianSearchInformationFragment

/** A found headline opens its detail, with the "id" extra that PhysicianInformationDetailActivity.start also puts. */
class SearchInfoItemClickListener(private val fragment: PhysicianSearchInformationFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PhysicianSearchInfo
        // Because setClassName takes a string, the target is not checked at compile time. A wrong
        // name fails only when startActivity runs.
        fragment.startActivity(Intent().setClassName(fragment.requireContext(), "yc.com.physician.ui.activity.PhysicianInformationDetailActivity")
            .putExtra("id", item.id))
    }
}
