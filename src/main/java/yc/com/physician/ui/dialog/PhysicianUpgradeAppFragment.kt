/*
 * Shows an update dialog for a new app version, with its labels filled from the version info after
 * a 200 ms delay, and lets the user start the download. Tapping the update button sets storage
 * read and write permissions on the given helper and requests them; the download manager is
 * started inside that request's callback. The manager's callback then drives the button text and
 * the progress bar. The mustUpdate value decides whether the close icon shows and the dialog can
 * be cancelled, and a stored "upgrade" value equal to version_code shows the install state at
 * once.
 */
package yc.com.physician.ui.dialog

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.mmkv.MMKV
import app.scheduling.AppUtils
import ui.sheet.BaseBindingDialogFragment
import app.databinding.FragmentUpgradeAppBinding
import permission.PermissionHelper
import kit.extension.view.clickWithTrigger
import yc.com.physician.R
import yc.com.physician.manager.PhysicianOkDownloadManager
import yc.com.physician.model.bean.PhysicianVersionInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhysicianUpgradeAppFragment(
    private val versionInfo: PhysicianVersionInfo,
    private val permissionHelper: PermissionHelper?
) : BaseBindingDialogFragment<FragmentUpgradeAppBinding>() {

    override fun initViews() {
        // The dialog starts non-cancellable with the close icon hidden, and the delayed block
        // below settles both from mustUpdate.
        setCancelable(false)
        root?.findViewById<View>(R.id.iv_close)?.visibility = View.GONE
        root?.findViewById<View>(R.id.iv_close)?.clickWithTrigger { dismiss() }
        root?.findViewById<View>(R.id.tv_updata)?.clickWithTrigger {
            // The activity is captured before the permission request, so the download gets the
            // activity the fragment had at tap time, and a detached fragment does nothing.
            val activity = activity ?: return@clickWithTrigger
            //下载使用的是外部存储的 这块得申请一下权限
            permissionHelper?.setPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
            permissionHelper?.requestPermissions(
                requireActivity()
            ) {
                PhysicianOkDownloadManager.updateApp(
                    activity,
                    versionInfo
                ) { versionInfo ->
                       // the dialog may be closed while the download goes on
                       if (view == null) return@updateApp
                       // The ratio of downloaded to total bytes, for example 30 of 120 gives 0.25,
                       // which shows as 25%.
                       val progress = versionInfo.offsetSize.toDouble() / versionInfo.totalSize.toDouble()
                       if(progress >= 1.0){
                           //下载完成 可以进行安装操作
                           requireView().findViewById<TextView>(R.id.tv_updata).text = "安装"
                           requireView().findViewById<ProgressBar>(R.id.pb_update)
                               .setProgress(100 )
                       }else{
                           // When status is 0, the bar stays where it last was and the button
                           // reads "continue".
                           if(versionInfo.status == 0){
                               requireView().findViewById<TextView>(R.id.tv_updata).text = "继续"
                           }else{
                               // The value is truncated, so 0.999 shows 99%, and 100 is only set
                               // by the finished branch above.
                               val progressInt = (progress  * 100).toInt()
                               requireView().findViewById<ProgressBar>(R.id.pb_update).setProgress(progressInt)
                               requireView().findViewById<TextView>(R.id.tv_updata).text =
                                   "$progressInt%"
                           }
                       }

                }
            }
        }
        // This block is posted on the close icon with a 200 ms delay, so the labels are filled
        // after the view is laid out, not during initViews.
        root?.findViewById<View>(R.id.iv_close)?.postDelayed({
            requireView().findViewById<TextView>(R.id.tv_title).text =
                AppUtils.getAppName(activity) + "-" + versionInfo.version_name
            requireView().findViewById<TextView>(R.id.tv_version).text =
                "版本：" + versionInfo.version_name
            requireView().findViewById<TextView>(R.id.tv_package).text =
                "包大小：" + versionInfo.size.toString() + "M"

            requireView().findViewById<TextView>(R.id.tv_update_time).text =
                "更新时间：" + SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(Date(versionInfo.upd_time.toLong() * 1000) )

            var desp = versionInfo.desp
            // The pattern is non-greedy, so each tag is removed on its own: "<p>a</p><br>" becomes
            // "a".
            var rgx = "</?.*?>" //取出标签的正则
            desp = desp?.replace(rgx.toRegex(), "")
            requireView().findViewById<TextView>(R.id.tv_update_content).text = desp
            requireView().findViewById<TextView>(R.id.tv_version_num).text =
                "最新版本：" + versionInfo.version_name
            // Only 1 forces the update, and any other value lets the user close the dialog.
            if (versionInfo.mustUpdate == 1) {
                setCancelable(false)
                requireView().findViewById<View>(R.id.iv_close).visibility = View.GONE
            } else {
                setCancelable(true)
                requireView().findViewById<View>(R.id.iv_close).visibility = View.VISIBLE
            }
            // The default is empty, and only a non-empty stored value equal to version_code as
            // text counts as a finished download.
            val upgrade = MMKV.defaultMMKV()?.getString("upgrade", "")
            if (!TextUtils.isEmpty(upgrade)) {
                if (upgrade == versionInfo.version_code.toString()) {
                    requireView().findViewById<TextView>(R.id.tv_updata).text = "安装"
                    requireView().findViewById<ProgressBar>(R.id.pb_update)
                        .setProgress(100 )
                }
            }
        }, 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getWidthRatio(): Float {
        return 0.8f
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upgrade_app
    }
}
