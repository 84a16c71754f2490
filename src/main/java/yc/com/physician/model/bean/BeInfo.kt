/*
 * Data holder whose fields are all nullable, so any of them may be absent.
 */
package yc.com.physician.model.bean

data class BeInfo(
    val add_date: Int?,
    val add_time: Long?,
    val app_id: Int?,
    val award_day: Int?,
    val be_user: Int?,
    val catalog_id: Int?,
    val end_date: Int?,
    val id: Int?,
    val nick_name: String?,
    val status: Int?,
    val type: Int?,
    val use_time: Long?,
    val user_id: Int?
)
