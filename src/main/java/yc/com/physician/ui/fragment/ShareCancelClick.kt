/*
 * Function object that dismisses the given ShareDialog each time it is called, and ignores the
 * TextView it receives.
 */
package yc.com.physician.ui.fragment

import android.widget.TextView
import app.physician.args.ShareDialog

class ShareCancelClick(private val dialog: ShareDialog) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        dialog.dismiss()
    }
}
