/*
 * Whole-row counterpart of the child-click handler. It makes the same launchSubjectDetail call
 * with the fragment's logType and the row's id.
 */
package yc.com.physician.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSubjectErrorInfo
import yc.com.physician.ui.fragment.PhysicianSubjectErrorFragment

/**
 * 错题集条目：进入该错题集的答题页（非会员去购买）
 */
class SubjectErrorItemClickListener(private val fragment: PhysicianSubjectErrorFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Indexing throws if position is out of range, and the cast assumes that every row is a
        // PhysicianSubjectErrorInfo.
        val item = adapter.data[position] as PhysicianSubjectErrorInfo
        PhysicianSubjectErrorFragment.launchSubjectDetail(fragment, fragment.logType.toString(), null, null, item.id.toString())
    }
}
