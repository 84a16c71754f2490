/*
 * Opens the detail screen for the tapped headline by passing the hosting fragment's activity and
 * the item's id to PhysicianInformationDetailActivity.start; the item is taken from the adapter
 * handed to the callback.
 */
package app.physician.args

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.ui.activity.PhysicianInformationDetailActivity
import yc.com.physician.ui.fragment.PhysicianHeadlineFragment

/** 点击头条条目打开详情 */
class NewsItemListener(private val fragment: PhysicianHeadlineFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PhysicianNewsInfo
        PhysicianInformationDetailActivity.start(fragment.activity, item.id)
    }
}
