/*
 * Describes one practice catalog entry and its counts. The properties in the body default to zero
 * or null and are excluded from data-class equality.
 */
package yc.com.physician.model.bean

/**
 * description: 练习目录信息
 */
data class PhysicianSubjectExerciseInfo(

    val id: Int,

    val right_num: Int,

    val topic_num: Int,

    val model: String,

    val title: String,

    val finish_num: Int
) {

    var parent_id: Int = 0
    var is_free:Int = 0

    var children:List<Int>? = null

    var tags_finish = 0

}
