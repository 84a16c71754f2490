/*
 * Click handler for a text view that opens MyRewardActivity when startLoginIfNeeded returns false,
 * and otherwise leaves that screen unopened.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import android.widget.TextView
import app.physician.main.ui.dialog.ExperienceFragment
import yc.com.physician.ui.activity.MyRewardActivity
import yc.com.physician.utils.PhysicianUserInfoManager

class ExperienceUseClick(
    private val fragment: ExperienceFragment
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(fragment.requireActivity())) {
            fragment.startActivity(Intent(fragment.activity, MyRewardActivity::class.java))
        }
        // This runs whatever the login check returned, so every tap reports the experience action
        // and closes the fragment.
        fragment.onExperience()
        fragment.dismiss()
    }
}
