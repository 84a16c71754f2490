/*
 * Click handler that passes the dialog and its QR bitmap to a SaveQrCodeTask on its own thread; if
 * there is no bitmap, it does nothing.
 */
package yc.com.physician.ui.fragment

import android.widget.TextView
import app.physician.args.SaveQrCodeTask
import app.physician.args.ScanCodeDialog
import java.util.concurrent.Executors

class ScanCodeSaveClick(private val dialog: ScanCodeDialog) : (TextView) -> Unit {
    override fun invoke(it: TextView) {

        // Saves the QR code image on a background thread
        dialog.qrCodeBitmap?.let { it1 ->
            Executors.newScheduledThreadPool(1)
            Executors.newFixedThreadPool(1).apply {
                execute(SaveQrCodeTask(dialog, it1))
                // Shutdown lets the queued task finish and then frees the thread.
                shutdown()
            }
        }
    }
}
