/*
 * Gives the system line separator, or a newline if that property is missing, plus the path guard
 * below.
 */
package app.scheduling

/** 缓存文件路径检查 */
object FileHelper {
    @JvmField
    val lineSeparator: String = System.getProperty("line.separator") ?: "\n"

    /** 空路径或含有 ".." 的路径不可用 */
    @JvmStatic
    fun isUnsafePath(path: String?): Boolean = path == null || path.contains("..")
}
