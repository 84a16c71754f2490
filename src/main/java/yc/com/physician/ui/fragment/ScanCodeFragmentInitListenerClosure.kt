package yc.com.physician.ui.fragment

import android.widget.ImageView
import app.physician.args.ScanCodeDialog

class ScanCodeFragmentInitListenerClosure(private val dialog: ScanCodeDialog) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.dismiss()
    }
}
