package yc.com.physician.ui.fragment

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import yc.com.physician.ui.activity.PhysicianExamCalendarActivity

class PhysicianIndexFragmentInitListenerClosure4(private val physicianIndexFragment: PhysicianIndexFragment) : (ConstraintLayout) -> Unit {

    override fun invoke(layout: ConstraintLayout) {

        val fragment = physicianIndexFragment

        val activity = fragment.activity

        val intent = Intent(activity, PhysicianExamCalendarActivity::class.java)

        intent.putExtra("calendar",fragment.calendarInfo)

        activity?.startActivity(intent)

    }
}
