/*
 * Click handler that opens the web subject page in practice mode: log type 6, the fragment's
 * catalogId and parentId as text, with every other argument left null.
 */
package yc.com.physician.ui.fragment

import android.widget.TextView
import yc.com.physician.ui.activity.PhysicianWebSubjectActivity

class SubjectPracticeClick(private val fragment: PhysicianSubjectMainFragment) : Function1<TextView, Unit> {

    override fun invoke(view: TextView)
    {
        PhysicianWebSubjectActivity.start(
            fragment.requireActivity(), "题库练习", 6, fragment.catalogId,
            null, null, null, null, null, null, null, fragment.parentId.toString()
        )
    }

}
