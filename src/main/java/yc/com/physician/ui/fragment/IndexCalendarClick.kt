/*
 * Click handler for a ConstraintLayout on the index fragment that opens
 * PhysicianExamCalendarActivity, handing over the fragment's calendar data.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import yc.com.physician.ui.activity.PhysicianExamCalendarActivity

class IndexCalendarClick(private val fragment: PhysicianIndexFragment) : (ConstraintLayout) -> Unit {

    override fun invoke(layout: ConstraintLayout) {

        val activity = fragment.activity

        val intent = Intent(activity, PhysicianExamCalendarActivity::class.java)

        // calendarInfo is read at click time and passed under the key "calendar".
        intent.putExtra("calendar",fragment.calendarInfo)

        activity?.startActivity(intent)

    }
}
