/*
 * Single selection in the subject list. A tap on the already-selected subject does nothing. Any
 * other tap deselects the old row, selects the new one, stores the choice on the activity,
 * publishes the position on the "select_subject_item" bus channel, opens PhysicianMainActivity and
 * finishes this screen.
 */
package app.physician.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.ui.activity.PhysicianMainActivity
import yc.com.physician.ui.activity.SelectSubjectActivity

class SelectSubjectItemClick(private val activity: SelectSubjectActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = SelectSubjectActivity.getSubjectAdapter(activity).data[position]
        // Leaves the screen only when the selection actually changes.
        if (SelectSubjectActivity.getSelectPos(activity) == position) {
            // 科目列表点击了同一个
        } else {
            // 科目列表点击了不同的
            // 先取消选择原来选择的
            if (SelectSubjectActivity.getSelectPos(activity) != -1) {
                // A stored position of -1 means nothing was selected yet, so the deselect step is
                // skipped. This runs before selectPos is overwritten below.
                SelectSubjectActivity.getSubjectAdapter(activity).getItem(SelectSubjectActivity.getSelectPos(activity)).selected = false
                SelectSubjectActivity.getSubjectAdapter(activity).notifyItemChanged(SelectSubjectActivity.getSelectPos(activity))
            }
            // 选中当前点击的
            item.selected = true
            SelectSubjectActivity.getSubjectAdapter(activity).notifyItemChanged(position)

            // The flag and the position are recorded before navigating, so the activity's state
            // reflects the choice before it finishes.
            activity.isSelectSubject = true
            activity.selectPos = position
            // Listeners on this channel receive the new index, for example 2 when the third
            // subject is tapped.
            PhysicianLiveDataBus.instance.getChannel<Int>("select_subject_item").setValue(position)
            val intent = Intent(activity, PhysicianMainActivity::class.java)
            activity.startActivity(intent)
            // Finishing removes the subject picker from the back stack once the main screen is
            // started.
            activity.finish()
        }
    }
}
