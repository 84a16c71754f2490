/*
 * Function object that dismisses the given ScanCodeDialog each time it is called, and ignores the
 * ImageView passed in.
 */
package yc.com.physician.ui.fragment

import android.widget.ImageView
import app.physician.args.ScanCodeDialog

class ScanCodeCloseClick(private val dialog: ScanCodeDialog) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.dismiss()
    }
}
