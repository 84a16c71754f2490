package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianExamDetailActivity
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianSubjectTestActivity

/**
 * Routes taps on a subject-test row's play button. A test whose is_free is 0 opens the payment
 * screen with the activity's catalogId and parentId. Any other value opens the exam detail screen,
 * which also receives the test's id.
 */
class SubjectTestChildClick(private val activity: PhysicianSubjectTestActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item = activity.subjectTestAdapter.data[position]
        // Taps on other child views of the row are ignored.
        if (view.id == R.id.iv_subject_test_play) {
            // Payment gets no item id, only the catalog and parent ids.
            if (item.is_free == 0) {
                PhysicianPayActivity.start(activity, activity.catalogId, activity.parentId.toString())
            } else {
                PhysicianExamDetailActivity.start(activity, item.id.toString(), activity.catalogId, activity.parentId.toString())
            }
        }
    }
}
