/*
 * Opens the exercise detail screen for the tapped subject, passing its id and title along with the
 * activity's catalog and parent ids.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSubjectExerciseInfo
import yc.com.physician.ui.activity.PhysicianSubjectExerciseActivity
import yc.com.physician.ui.activity.PhysicianSubjectExerciseDetailActivity

class SubjectExerciseItemClickListener(val activity: PhysicianSubjectExerciseActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info:PhysicianSubjectExerciseInfo? = activity.subjectExerciseAdapter.data[position]
        // There is no null check, so a null row becomes the string "null" for the id and a null
        // title.
        PhysicianSubjectExerciseDetailActivity.start(activity, info?.id.toString(), activity.catalogId, info?.title, activity.parentId.toString())
    }
}
