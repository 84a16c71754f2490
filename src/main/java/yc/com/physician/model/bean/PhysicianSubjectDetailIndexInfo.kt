/*
 * Holds the overall progress counts for one catalog. The properties declared in the body are
 * mutable, default to zero or null, and are left out of the data class's equals and copy.
 */
package yc.com.physician.model.bean

/**
 * description: 总进度Info
 */
data class PhysicianSubjectDetailIndexInfo(
    val id: Int,

    val total: Int,

    val finish_num: Int,

    val catalog_id: Int,

    val right_num: Int,

    val study_time: String,

    val user_id: Int

){
    var member_status:Int = 0

    var free_topic:Int = 0

    var total_free:Int = 0

    var end_time: Long = 0

    var user_percent:String? = null

    var notice_list: List<PhysicianNewsInfo>? = null
}
