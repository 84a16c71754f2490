/*
 * A loading dialog on R.layout.dialog_loading that outside touches cannot close; show and dismiss
 * are guarded by isShowing, so repeated calls do nothing extra, and the message variants set
 * loading_text before showing.
 */
package common.library.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import yc.com.physician.R

/** 加载中弹窗 */
class LoadingDialog(context: Context?) : Dialog(context!!) {

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
    }

    fun showMessage(message: String) {
        // The safe call skips the text when the layout has no loading_text view.
        findViewById<TextView>(R.id.loading_text)?.text = message
        showLoading()
    }

    fun showLoading() {
        if (!isShowing) show()
    }

    fun showLoading(message: String) = showMessage(message)

    fun hideLoading() = dismissLoading()

    fun dismissLoading() {
        if (isShowing) dismiss()
    }
}
