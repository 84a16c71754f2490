package yc.com.physician.model.bean

/**
 * description: 笔记字段
 */
data class PhysicianSubjectNoteInfo(

    val id: Int,

    val add_time: Long,

    val content: String,

    val upd_time: Long,

    val user_id: Int,
    /*
    * 题目ID
    * */
    val topic_id: Int,

    val title: String

)
