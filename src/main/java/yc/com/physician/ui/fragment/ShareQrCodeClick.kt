/*
 * Swaps the share dialog for a ScanCodeDialog built from its shareUrl, shown through the host
 * activity's fragment manager.
 */
package yc.com.physician.ui.fragment

import android.widget.ImageView
import app.physician.args.ScanCodeDialog
import app.physician.args.ShareDialog

class ShareQrCodeClick(private val dialog: ShareDialog) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        val scanDialog= ScanCodeDialog(url=dialog.shareUrl)
        // Show runs before dismiss, so requireActivity still finds the share dialog attached.
        scanDialog.show(dialog.requireActivity().supportFragmentManager,"")
        dialog.dismiss()
    }

}
