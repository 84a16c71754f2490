/*
 * Opens the detail screen for the tapped home headline, taking its id from the fragment's
 * newsAdapter at that position rather than from the adapter passed to the callback.
 */
package yc.com.physician.ui.component

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.ui.activity.PhysicianInformationDetailActivity
import yc.com.physician.ui.fragment.PhysicianIndexFragment

/** 首页头条: 点击打开头条详情 */
class NewsClickListener(private val fragment: PhysicianIndexFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PhysicianInformationDetailActivity.start(fragment.activity, fragment.newsAdapter.data[position].id)
    }
}
