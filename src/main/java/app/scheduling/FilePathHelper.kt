/*
 * Relies on java.io.File normalizing its path: "a//b/" becomes "a/b", while ".." is kept.
 */
package app.scheduling

import java.io.File

object FilePathHelper {
    /** 去掉多余的分隔符 */
    @JvmStatic
    fun normalize(path: String): String = File(path).path
}
