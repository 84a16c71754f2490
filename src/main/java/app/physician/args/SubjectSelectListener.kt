/*
 * Single-choice subject picker: a tap clears every item's selected flag, marks the tapped one,
 * stores it on the fragment, redraws the list and publishes its id and name to the fragment's
 * subject ViewModel.
 */
package app.physician.args

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.ui.fragment.RewardSubjectFragment
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

/**
 * 奖励科目单选：选中的科目交给页面的 ViewModel
 */
class SubjectSelectListener(private val fragment: RewardSubjectFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val subjects = fragment.subjectSelectAdapter.data
        // Clearing all flags first keeps at most one subject marked.
        subjects.forEach { it.selected = false }
        val info = subjects[position].apply { selected = true }
        fragment.subjectInfo = info
        adapter.notifyDataSetChanged()
        (fragment.getViewModel() as PhysicianSubjectViewModel?)?.run {
            catalogIdLiveData.value = info.id
            catalogTitleLiveData.value = info.catalogname
        }
    }
}
