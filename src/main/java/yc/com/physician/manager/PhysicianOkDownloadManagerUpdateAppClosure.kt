package yc.com.physician.manager

import android.content.Context
import android.net.Uri
import app.physician.core.download.DownloadTaskHolder
import com.liulishuo.okdownload.StatusUtil
import f.z.u
import g.h.a.c_2
import g.h.a.e_2
import g.h.a.g.k.b
import kotlinx.coroutines.CoroutineScope
import yc.com.physician.model.bean.PhysicianVersionInfo
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class PhysicianOkDownloadManagerUpdateAppClosure(
    private val func: (PhysicianVersionInfo) -> Unit,
    private val versionInfo: PhysicianVersionInfo,
    private val file: AtomicReference<File?>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (DownloadTaskHolder.task == null) {
            func.invoke(versionInfo)
            DownloadTaskHolder.task = c_2(
                versionInfo.downurl,
                Uri.fromFile(file.get()),
                0,
                4096,
                16384,
                65536,
                2000,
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
            DownloadTaskHolder.task?.r = versionInfo
            DownloadTaskHolder.task?.let {
                it.g(object : b {
                    override fun a(task: c_2) {
                    }

                    override fun k(
                        task: c_2, blockIndex: Int, requestHeaderFields:
                        Map<String, List<String>>
                    ) {
                    }

                    override fun i(
                        task: c_2,
                        blockIndex: Int,
                        contentLength: Int, responseHeaderFields: Map<String, List<String>>
                    ) {
                    }
                })
            }
        } else {
            DownloadTaskHolder.task?.let {
                val info =
                    it.r as PhysicianVersionInfo
                // Work out whether the existing task is completed, queued or running
                var status = u.Q0(it)
                if (status != StatusUtil.Status.COMPLETED) {
                    val dispatcher = e_2.a().a_4
                    val pending = synchronized(dispatcher) {
                        dispatcher.b.any { call -> !call.f && call.b == it }
                    }
                    if (pending) {
                        status = StatusUtil.Status.PENDING
                    } else {
                        val running = synchronized(dispatcher) {
                            dispatcher.d_3.any { call -> !call.f && call.b == it } ||
                                    dispatcher.c.any { call -> !call.f && call.b == it }
                        }
                        if (running) {
                            status = StatusUtil.Status.RUNNING
                        }
                    }
                }
                if (status != StatusUtil.Status.RUNNING) {
                    // not running: enqueue the task again
                    it.g(it.q)
                    info.status = 1
                } else {
                    // running: cancel the task
                    val dispatcher = e_2.a().a_4
                    dispatcher.h.incrementAndGet()
                    synchronized(dispatcher) {
                        val list = ArrayList<g.h.a.g.h.e_2>()
                        val list1 = ArrayList<g.h.a.g.h.e_2>()
                        try {
                            dispatcher.b(it, list, list1)
                        } finally {
                            dispatcher.d(list, list1)
                        }
                    }
                    dispatcher.h.decrementAndGet()
                    dispatcher.h()
                    info.status = 0
                }
                func.invoke(info)
            }
        }
    }
}
