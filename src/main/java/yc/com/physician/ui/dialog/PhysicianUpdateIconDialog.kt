/*
 * Dialog offering camera, gallery or cancel. Each choice runs its constructor callback before
 * dismissing, and the safe-call lookups leave any view missing from the layout without a listener.
 */
package yc.com.physician.ui.dialog

import android.content.Context
import android.widget.TextView
import ui.dialog.BaseDialog
import kit.extension.view.clickWithTrigger
import yc.com.physician.R

class PhysicianUpdateIconDialog(context: Context,val camera:()->Unit,val pics:()->Unit): BaseDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_icon
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_update_camera)?.clickWithTrigger {
            camera.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_update_pics)?.clickWithTrigger {
            pics.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_update_cancel)?.clickWithTrigger {
            dismiss()
        }
    }
}
