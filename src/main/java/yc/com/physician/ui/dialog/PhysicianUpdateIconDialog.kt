package yc.com.physician.ui.dialog

import android.content.Context
import android.widget.TextView
import ui.dialog.BaseDialog
import util.ext.view.ViewUtils
import yc.com.physician.R

class PhysicianUpdateIconDialog(context: Context,val camera:()->Unit,val pics:()->Unit): BaseDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_icon
    }

    override fun initViews() {
        ViewUtils.onSingleClick(findViewById<TextView>(R.id.tv_update_camera)){
            camera.invoke()
            dismiss()
        }
        ViewUtils.onSingleClick(findViewById<TextView>(R.id.tv_update_pics)){
            pics.invoke()
            dismiss()
        }
        ViewUtils.onSingleClick(findViewById<TextView>(R.id.tv_update_cancel)){
            dismiss()
        }
    }
}
