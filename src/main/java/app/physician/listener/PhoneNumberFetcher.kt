/*
 * Runs after a permission request is answered on the login screen. When permission is granted, it
 * reads the device's line number, removes a leading +86 country prefix, stores the result on the
 * activity and pushes it into the login view model's message LiveData. When permission is denied,
 * nothing happens.
 */
package app.physician.listener

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import permission.PermissionHelper.PermissionCallback
import yc.com.physician.ui.activity.PhysicianLoginMainActivity

class PhoneNumberFetcher(private val activity: PhysicianLoginMainActivity) : PermissionCallback {
    override fun onGranted() {
        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // line1Number can be null, and in that case nothing is stored or posted.
        val phoneNumber = telephonyManager.line1Number
        if (phoneNumber != null) {
            // The pattern is anchored at the start, so only a leading "+86" is removed: "+86123"
            // becomes "123". A number without the prefix stays unchanged.
            val formattedNumber = phoneNumber.replace("^\\+86".toRegex(), "")
            activity.phone = formattedNumber
            Log.e("TAG", "initViews: $phoneNumber")
            val viewModel = PhysicianLoginMainActivity.getLoginViewModel(activity)
            // If no login view model is returned, the number is still kept on the activity, but no
            // LiveData value is set.
            viewModel?.message?.value = formattedNumber
        }
    }

    override fun onDenied() {
    }
}
