/*
 * Click handler for a text view that opens InviteActivity and closes the invite fragment, but only
 * when startLoginIfNeeded returns false.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import android.widget.TextView
import app.physician.args.InviteNewFragment
import yc.com.physician.ui.activity.InviteActivity
import yc.com.physician.utils.PhysicianUserInfoManager

class InviteNewOpenInviteClick(
    private val fragment: InviteNewFragment
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(fragment.activity)) {
            fragment.startActivity(Intent(fragment.requireActivity(), InviteActivity::class.java))
            // Dismissal sits inside the branch, so the dialog stays open when startLoginIfNeeded
            // returns true.
            fragment.dismiss()
        }
    }
}
