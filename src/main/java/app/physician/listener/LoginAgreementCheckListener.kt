/*
 * When the agreement checkbox changes, reads the trimmed phone number from et_phone and passes it
 * to updateLoginState together with the new checked state, so the login state is always recomputed
 * from both inputs.
 */
package app.physician.listener

import android.widget.CompoundButton
import android.widget.EditText
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianLoginActivity

class LoginAgreementCheckListener(private val activity: PhysicianLoginActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val phone = activity.findViewById<EditText>(R.id.et_phone).text.toString().trim()
        PhysicianLoginActivity.updateLoginState(activity, phone, isChecked)
    }
}
