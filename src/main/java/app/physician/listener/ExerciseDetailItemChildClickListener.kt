/*
 * Handles taps on a row's action button in the exercise detail list, sending locked items to the
 * pay screen and opening the others in the web view. The row is read from the activity's adapter
 * by position, not from the adapter argument.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import yc.com.physician.R
import yc.com.physician.model.bean.PhysicianSubjectExerciseInfo
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianSubjectExerciseDetailActivity

class ExerciseDetailItemChildClickListener(val activity: PhysicianSubjectExerciseDetailActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val exerciseInfo: PhysicianSubjectExerciseInfo? = activity.subjectExerciseAdapter.data[position]
        if (exerciseInfo != null && view.id == R.id.img_action) {
            // An is_free value of 0 means payment is required, and any other value opens the item
            // directly.
            if(exerciseInfo.is_free == 0) {
                PhysicianPayActivity.start(activity, activity.catalogId, activity.parentId.toString())
            }else{
                PhysicianSubjectExerciseDetailActivity.gotoH5(activity,exerciseInfo)
            }
        }
    }
}
