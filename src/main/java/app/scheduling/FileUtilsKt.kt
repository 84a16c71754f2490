/*
 * Walks a directory tree to total its file sizes or to delete it bottom-up, recursing into each
 * subdirectory.
 */
package app.scheduling

import java.io.File

/** 目录总大小*/
fun directorySize(file: File?): Long {
    // Returns 0 for null or for a plain file, because listFiles gives null then. Any exception
    // stops the walk and returns the partial total.
    var directorySize: Long = 0
    try {
        if (file != null) {
            val files = file.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    directorySize += if (files[i].isDirectory) {
                        directorySize(files[i])
                    } else {
                        files[i].length()
                    }
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return directorySize
}

/**
 * Deletes the children before the directory itself, because a non-empty directory cannot be
 * deleted. It stops at the first failure and leaves the rest in place; null or unlistable
 * directories return false.
 */
fun deleteRecursively(file: File?): Boolean {
    if (file == null) return false
    if (file.isDirectory) {
        val list = file.list() ?: return false
        list.forEach {
            val subFile = File(file, it)
            if (!deleteRecursively(subFile)) {

                return false
            }
        }
    }

    return file.delete()

}
