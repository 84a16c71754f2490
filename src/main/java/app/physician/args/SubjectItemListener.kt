/*
 * Opens the collection for the tapped subject by category, starting
 * PhysicianCollectCategoryActivity with the record's catalog_id converted to a string extra.
 */
package app.physician.args

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.ui.activity.PhysicianCollectCategoryActivity
import yc.com.physician.ui.fragment.PhysicianCollectMainFragment

/**
 * 收藏首页的科目：打开该科目按类别的收藏
 */
class SubjectItemListener(private val fragment: PhysicianCollectMainFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as PhysicianSubjectRecordInfo
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        fragment.startActivity(Intent(fragment.requireActivity(), PhysicianCollectCategoryActivity::class.java)
            .putExtra("catalog_id", item.catalog_id.toString()))
    }
}
