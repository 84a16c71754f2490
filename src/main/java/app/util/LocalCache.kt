/*
 * Stores text files in a cache folder under the external files directory plus the package name,
 * and reads them back on executor threads. readFileAsync reads on a new pool and, when the content
 * is non-empty, puts the text on the CacheCallback and hands it to AppUtils.postDelayed with zero
 * delay. writeFileAsync writes on a separate new pool and reports nothing back. Both paths build
 * the file path the same way and skip the file when FileHelper.isUnsafePath flags it. Reads and
 * writes of the same name are not ordered against each other.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import app.scheduling.AppUtils
import app.scheduling.FileHelper
import app.scheduling.FilePathHelper
import yc.com.physician.base.PhysicianAPP
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

object LocalCache {
    @JvmStatic
    fun readFileAsync(fileName: String?, callBack: CacheCallback?) {
        // A new pool runs the single task; shutdown right after execute lets the queued task
        // finish and then releases the threads.
        val fixedThreadPool = Executors.newFixedThreadPool(5)
        val task = Runnable {
            var result = readFile(fileName)
            // A missing, flagged, empty or failing file yields null or an empty string, so the
            // callback is not posted in those cases.
            if (!TextUtils.isEmpty(result)) {
                if (callBack != null) {
                    // The text is stored on the callback object before posting, so run reads it
                    // from the text field.
                    callBack.text = result
                    AppUtils.postDelayed(callBack, 0)
                }
            }
        }
        fixedThreadPool?.execute(task)
        fixedThreadPool?.shutdown()
    }

    private fun readFile(fileName: String?): String? {
        var reader: BufferedReader? = null
        var result: String? = null
        val context: Context? = PhysicianAPP.instance.applicationContext
        val device = File(context?.getExternalFilesDir(null).toString() + "/" + context?.packageName)
        if (!device.exists()) {
            // mkdir creates only this last directory level; the cache subfolder below it is
            // created later, by write, when needed.
            device.mkdir()
        }
        // The file sits at the normalized base/cache path plus "/" plus fileName; a null fileName
        // becomes the text "null" in the path.
        val filePath = FilePathHelper.normalize("${device.absolutePath}/cache") + "/" + fileName
        val isDeny = FileHelper.isUnsafePath(filePath)
        val file = if (isDeny) null else File(filePath)
        if (file?.exists() == true) {
            try {
                val sb = StringBuilder()
                reader = if (FileHelper.isUnsafePath(null)) {
                    BufferedReader(InputStreamReader(FileInputStream(file)))
                } else {
                    BufferedReader(InputStreamReader(FileInputStream(file), null as String?))
                }
                // lines are joined with the separator, without a trailing one
                var tempString: String? = reader.readLine()
                // For example, a file holding "a\nb\n" reads as lines a and b and becomes "a" +
                // separator + "b"; an empty file gives "".
                if (tempString != null) {
                    while (true) {
                        sb.append(tempString)
                        tempString = reader.readLine()
                        if (tempString == null) {
                            break
                        }
                        sb.append(FileHelper.lineSeparator)
                    }
                }
                result = sb.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Stays null when the file is missing or flagged, or when reading fails before the text is
        // built.
        return result
    }


    @JvmStatic
    fun writeFileAsync(fileName: String?, text: String?) {
        val cacheThreadPool = Executors.newCachedThreadPool()
        val task = Runnable {
            writeFile(fileName, text)
        }
        cacheThreadPool.execute(task)
    }

    private fun writeFile(fileName: String?, text: String?) {
        val context: Context? = PhysicianAPP.instance.applicationContext
        val device = File(context?.getExternalFilesDir(null).toString() + "/" + context?.packageName)
        if (!device.exists()) {
            device.mkdir()
        }
        val filePath = FilePathHelper.normalize("${device.absolutePath}/cache") + "/" + fileName
        val isDeny = FileHelper.isUnsafePath(filePath)
        // A flagged path gives a null target, so nothing is written and no error is reported.
        val targetFile = if (isDeny) null else File(filePath)
        if (targetFile != null) {
            text?.let {write(targetFile, it)}
        }
    }

    private fun write(targetFile: File?, content: String) {
        if (targetFile == null) {
            return
        }
        var success = true
        // An existing path is written only if it is a regular file. A missing file is created once
        // its parent exists as a directory or is made by mkdirs. Any failure leaves success false
        // and skips the write.
        if (targetFile.exists()) {
            if (targetFile.isFile) {
                success = true
            } else {
                success = false
            }
        } else if (targetFile.parentFile
                ?.let { if (it.exists()) it.isDirectory else it.mkdirs() } == true) {
            try {
                success = targetFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                success = false
            }
        } else {
            success = false
        }

        if (success) {
            try {
                // append false replaces the whole previous content; use closes the writer even
                // when write throws.
                var bufferWriter = BufferedWriter(FileWriter(targetFile, false))
                bufferWriter.use {
                    it.write(content)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Subclasses implement run and read text, which readFileAsync fills in before the callback is
     * posted.
     */
    abstract class CacheCallback: Runnable {
        @JvmField
        var text: String? = null
    }
}
