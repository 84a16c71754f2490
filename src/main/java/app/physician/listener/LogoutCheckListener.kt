/*
 * Reacts to the agreement checkbox on the account-logout screen. Checking it gives the logout
 * button a dark background, makes the button clickable and records agreement on the activity.
 * Unchecking it gives the button a grey background and makes it unclickable.
 */
package app.physician.listener

import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianLogoutAccountActivity

class LogoutCheckListener(private val activity: PhysicianLogoutAccountActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The button is looked up on each change, so the activity's layout must already contain
        // tv_logout.
        val tvLogout = activity.findViewById<TextView>(R.id.tv_logout)
        if (isChecked) {
            tvLogout.background = ContextCompat.getDrawable(activity, R.drawable.bg_26343a_r10)
            tvLogout.isClickable = true
            // Only the checked branch writes agreed.
            activity.agreed = true
        } else {
            tvLogout.background = ContextCompat.getDrawable(activity, R.drawable.bg_c3c5cf_r10)
            tvLogout.isClickable = false
        }
    }
}
