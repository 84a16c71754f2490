/*
 * Shows a toast on the application context; with format args, msg is the format string, null
 * counting as empty.
 */
package core.extension.view

import android.widget.Toast
import yc.com.physician.base.PhysicianAPP

fun toast(msg: String?, duration: Int = Toast.LENGTH_SHORT, vararg args: String) {
    Toast.makeText(PhysicianAPP.instance, if (args.isEmpty()) msg else String.format(msg ?: "", *args), duration).show()
}

fun String?.toast() = toast(this)
