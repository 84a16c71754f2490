/*
 * Handles row taps in the exercise detail list: rows with children go one level deeper, and leaf
 * rows go to the pay screen or the web view depending on is_free.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSubjectExerciseInfo
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianSubjectExerciseDetailActivity

class ExerciseDetailItemClickListener(val activity: PhysicianSubjectExerciseDetailActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info:PhysicianSubjectExerciseInfo? = activity.subjectExerciseAdapter.data[position]
        // A row with children opens another detail screen with its own id and title, keeping the
        // activity's catalog and parent ids; the return skips the leaf handling below.
        if(info!=null && !info.children.isNullOrEmpty()) {
            PhysicianSubjectExerciseDetailActivity.start(activity, info.id.toString(), activity.catalogId, info.title, activity.parentId.toString())
            return
        }
        if(info != null){
            if(info.is_free == 0) {
                PhysicianPayActivity.start(activity, activity.catalogId, activity.parentId.toString())
            }else{
                PhysicianSubjectExerciseDetailActivity.gotoH5(activity,info)
            }
        }
    }
}
