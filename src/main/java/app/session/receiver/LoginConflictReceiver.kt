/*
 * On the yc.com.physician.online broadcast, shows a non-cancelable dialog saying the account has
 * logged in on another device, with login and cancel buttons wired to separate listeners.
 */
package app.session.receiver

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LoginConflictReceiver: BroadcastReceiver() {
    var dialog: AlertDialog? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "yc.com.physician.online") {
            // The dialog is built once per receiver instance and reused, so repeated broadcasts
            // show the same dialog again instead of stacking copies.
            if (dialog == null) {
                dialog = AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("您的账号已在其他设备登录，请重新登录")
                    .setPositiveButton("登录", LoginRedirectDialogListener(context))
                    .setNegativeButton("取消", LogoutDialogListener.INSTANCE)
                    .setCancelable(false).create()
            }
            dialog?.show()
        }
    }
}
