/*
 * updateApp starts a main-dispatcher coroutine that runs the update task with the callback, the
 * version info, a holder for the app's download folder and the context. installApk opens a given
 * file in the package installer through a content URI.
 */
package yc.com.physician.manager

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import yc.com.physician.model.bean.PhysicianVersionInfo
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * 应用升级：下载安装包到应用目录，完成后交给安装程序
 */
object PhysicianOkDownloadManager {

    fun updateApp(context: Context, versionInfo: PhysicianVersionInfo, func: (PhysicianVersionInfo) -> Unit) {
        // getExternalFilesDir can return null when external storage is unavailable, so the holder
        // is nullable.
        val file = AtomicReference<File?>(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        CoroutineScope(Dispatchers.Main).launch(block = PhysicianOkDownloadManagerUpdateAppTask(func, versionInfo, file, context))
    }

    fun installApk(context: Context, file: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // getUriForFile throws if the file lies outside the paths this provider shares. The
        // read-grant flag lets the installer open the content URI.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".ui.providers.ImageFileProvider", file!!)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
