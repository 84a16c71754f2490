/*
 * Invitation text with optional content and excerpt, plus an is_open integer.
 */
package yc.com.physician.model.bean

data class Invite(
    val content: String?,
    val excerpt: String?,
    val is_open: Int
)
