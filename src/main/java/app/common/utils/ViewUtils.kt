/*
 * Click throttling and toasts pass straight to the shared extensions. A picked image is turned
 * into a path: file-scheme Uris keep their own path, and any other Uri is copied into a
 * timestamp-named .jpg under userIcon in the app's external cache folder.
 */
package app.common.utils

import android.content.Context
import android.net.Uri
import android.view.View
import core.extension.view.toast
import kit.extension.view.clickWithTrigger
import java.io.File

/**
 * 个人信息页用到的视图与文件工具：节流点击、提示，以及把选中的图片 Uri 变成文件
 */
object ViewUtils {

    fun <T : View> throttleClick(view: T, block: (T) -> Unit) = view.clickWithTrigger(block = block)

    fun showToast(msg: String?) = toast(msg)

    fun getFileFromUri(uri: Uri, context: Context): File? {
        // If externalCacheDir is null, File treats the child as a path relative to the working
        // directory.
        val file = File(context.externalCacheDir, "userIcon/" + System.currentTimeMillis() + ".jpg")
        file.parentFile?.mkdirs()
        // Null when the Uri cannot be opened as an input stream; the empty file is not created in
        // that case.
        return if (copyUriToFile(context, uri, file.path) != null) file else null
    }

    fun getPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        return getFileFromUri(uri, context)?.path
    }

    fun copyUriToFile(context: Context, uri: Uri?, path: String): Uri? {
        val input = uri?.let { context.contentResolver.openInputStream(it) } ?: return null
        val file = File(path)
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        return Uri.fromFile(file)
    }
}
