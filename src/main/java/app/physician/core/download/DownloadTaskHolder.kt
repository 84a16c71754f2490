/*
 * Process-wide slot for the app-update download task and the APK file name.
 */
package app.physician.core.download

import com.liulishuo.okdownload.DownloadTask

/** 应用升级的下载任务（同一时间只有一个） */
object DownloadTaskHolder {
    var task: DownloadTask? = null
    const val fileName = "physician.apk"
}
