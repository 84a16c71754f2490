/*
 * Starts, pauses or resumes one shared app-update download and reports its state through the
 * callback. The first call builds a DownloadTask that writes to the file held in the
 * AtomicReference and stores it in DownloadTaskHolder. That task is tagged with the version info
 * and enqueued with a listener that pushes progress and, on completion, records the version and
 * hands the file to the installer. Later calls reuse the stored task and toggle it: a pending or
 * running task is cancelled, and any other task is enqueued again with its original listener.
 */
package yc.com.physician.manager

import android.content.Context
import android.net.Uri
import app.physician.core.download.DownloadTaskHolder
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import yc.com.physician.model.bean.PhysicianVersionInfo
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Implemented as a suspending function object so a coroutine launcher can run it; the scope
 * argument is not used.
 */
class PhysicianOkDownloadManagerUpdateAppTask(
    private val func: (PhysicianVersionInfo) -> Unit,
    private val versionInfo: PhysicianVersionInfo,
    private val file: AtomicReference<File?>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (DownloadTaskHolder.task == null) {
            // The callback gets the version info once before the task exists, before any progress
            // report.
            func.invoke(versionInfo)
            // The task writes to the URI of whatever file the AtomicReference holds at this
            // moment, under the shared file name from DownloadTaskHolder.
            DownloadTaskHolder.task = DownloadTask(
                versionInfo.downurl,
                Uri.fromFile(file.get()),
                0,
                DownloadTask.Builder.DEFAULT_READ_BUFFER_SIZE,
                DownloadTask.Builder.DEFAULT_FLUSH_BUFFER_SIZE,
                DownloadTask.Builder.DEFAULT_SYNC_BUFFER_SIZE,
                DownloadTask.Builder.DEFAULT_SYNC_BUFFER_INTERVAL_MILLIS,
                true,
                500,
                null,
                DownloadTaskHolder.fileName,
                false,
                false,
                null,
                null,
                null
            )
            // The tag carries the version info so the toggle branch can recover it from the stored
            // task alone.
            DownloadTaskHolder.task?.tag = versionInfo
            DownloadTaskHolder.task?.let {
                it.enqueue(object : DownloadListener1() {
                    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                    }

                    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                    }

                    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
                    }

                    // 进度交给界面
                    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                        // Progress updates the same versionInfo instance on every report and
                        // passes it back each time.
                        versionInfo.offsetSize = currentOffset
                        versionInfo.totalSize = totalLength
                        func.invoke(versionInfo)
                    }

                    // 下载完成：记下已下载的版本，交给安装程序
                    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                        // Only a completed end records the version code under the "upgrade" key
                        // and starts installation; a cancel from the toggle branch leaves both
                        // untouched.
                        if (cause == EndCause.COMPLETED) {
                            MMKV.defaultMMKV()?.putString("upgrade", versionInfo.version_code.toString())
                            PhysicianOkDownloadManager.installApk(context, task.file)
                        }
                    }
                })
            }
        } else {
            DownloadTaskHolder.task?.let {
                val info =
                    it.tag as PhysicianVersionInfo
                // Work out whether the existing task is completed, queued or running
                var status = StatusUtil.getStatus(it)
                if (status != StatusUtil.Status.COMPLETED) {
                    if (StatusUtil.isSameTaskPendingOrRunning(it)) {
                        status = StatusUtil.Status.RUNNING
                    }
                }
                // Example: an IDLE task is enqueued again with status 1, while a pending task
                // becomes RUNNING, is cancelled, and gets status 0.
                if (status != StatusUtil.Status.RUNNING) {
                    // not running: enqueue the task again
                    it.enqueue(it.listener)
                    info.status = 1
                } else {
                    // running: cancel the task
                    it.cancel()
                    info.status = 0
                }
                // The callback receives the tagged info from the first call, not this call's
                // versionInfo.
                func.invoke(info)
            }
        }
    }
}
