/*
 * Routes a tap on a whole subject-test row using the same rule as the play button. A test whose
 * is_free is 0 opens payment for the catalog and parent, and any other value opens the exam detail
 * screen for that test.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.ui.activity.PhysicianExamDetailActivity
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianSubjectTestActivity

class SubjectTestItemClick(private val activity: PhysicianSubjectTestActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item = activity.subjectTestAdapter.data[position]
        // Only 0 leads to payment, so a value of 1 or 2 both open the detail screen.
        if (item.is_free == 0) {
            PhysicianPayActivity.start(activity, activity.catalogId, activity.parentId.toString())
        } else {
            PhysicianExamDetailActivity.start(activity, item.id.toString(), activity.catalogId, activity.parentId.toString())
        }
    }
}
