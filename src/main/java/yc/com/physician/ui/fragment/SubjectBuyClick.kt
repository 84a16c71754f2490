/*
 * Click handler that opens the pay screen for the main fragment's catalogId, with parentId as
 * text, so a null parentId becomes "null".
 */
package yc.com.physician.ui.fragment

import android.widget.TextView
import yc.com.physician.ui.activity.PhysicianPayActivity

class SubjectBuyClick(private val fragment: PhysicianSubjectMainFragment) : Function1<TextView, Unit> {

    override fun invoke(view: TextView)
    {
        PhysicianPayActivity.start(
            fragment.requireActivity(), fragment.catalogId, fragment.parentId.toString()
        )
    }

}
