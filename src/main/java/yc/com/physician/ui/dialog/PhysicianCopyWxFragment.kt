/*
 * Shows a dialog at 80% of screen width whose button tries to open the WeChat app and then closes
 * the dialog, while the close icon only dismisses it. The launch asks the package manager for the
 * app's launch intent and copies its component into a new MAIN/LAUNCHER intent with NEW_TASK. Any
 * exception, including the one thrown when no launch intent exists, shows the not-installed toast
 * instead.
 */
package yc.com.physician.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import ui.sheet.BaseBindingDialogFragment
import app.databinding.FragmentCopyWxBinding
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import yc.com.physician.R

class PhysicianCopyWxFragment :
    BaseBindingDialogFragment<FragmentCopyWxBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_copy_wx
    }

    override fun releaseBinding() {
    }

    override fun getWidthRatio(): Float {
        return 0.8f // 宽度为屏幕的 80%
    }

    override fun initViews() {
        binding.tvToWx.clickWithTrigger {
            // 打开微信
            try {
                var intent: Intent? = null
                val manager = activity?.packageManager
                intent = manager?.getLaunchIntentForPackage("com.tencent.mm")
                val intent1 = Intent(Intent.ACTION_MAIN)
                intent1.addCategory(Intent.CATEGORY_LAUNCHER)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // 没有安装微信时不去启动别的程序
                val comp = intent?.component ?: throw ActivityNotFoundException()
                intent1.component = comp
                activity?.startActivity(intent1)

            } catch (e: Exception) {
                toast("没有安装微信")
            }
            // This runs whether the launch succeeded or failed.
            dismiss()
        }


        binding.ivClose.clickWithTrigger {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
