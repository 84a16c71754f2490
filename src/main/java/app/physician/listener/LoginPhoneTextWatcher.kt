/*
 * Recomputes the login state on every edit of the phone field, using the trimmed number and the
 * agreement checkbox's current state. It mirrors LoginAgreementCheckListener, so either input
 * changing leads to the same update.
 */
package app.physician.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianLoginActivity

class LoginPhoneTextWatcher(private val activity: PhysicianLoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val phone = s.toString().trim()
        // The checkbox state is read live, not cached, so it matches whatever the user last set.
        val agreement = activity.findViewById<CheckBox>(R.id.cb).isChecked
        PhysicianLoginActivity.updateLoginState(activity, phone, agreement)
    }
}
