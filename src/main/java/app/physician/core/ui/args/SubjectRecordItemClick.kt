/*
 * Forwards a tap on a practice-record row to the record fragment's gotoH5 with the row's start_num
 * and the record itself; SubjectRecordItemChildClick makes the same call for taps on child views.
 */
package app.physician.core.ui.args

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.ui.fragment.PhysicianSubjectRecordFragment

/**
 * 做题记录条目：未开始的直接作答，做过的选择继续或重做
 */
class SubjectRecordItemClick(private val fragment: PhysicianSubjectRecordFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as PhysicianSubjectRecordInfo
        PhysicianSubjectRecordFragment.gotoH5(fragment, item.start_num, item)
    }
}
