/*
 * Opens the tapped saved question's subject through the collect fragment's openSubjectDetail,
 * passing the record's tags_id as a string and its exam_id.
 */
package app.physician.args

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.ui.fragment.PhysicianSubjectCollectFragment

/**
 * 科目收藏条目：打开收藏的题（非会员去购买）
 */
class CollectSubjectItemClickListener(private val fragment: PhysicianSubjectCollectFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from adapter.data by position, and an item that is not a subject record
        // throws ClassCastException here.
        val item = adapter.data[position] as PhysicianSubjectRecordInfo
        PhysicianSubjectCollectFragment.openSubjectDetail(fragment, item.tags_id.toString(), item.exam_id)
    }
}
