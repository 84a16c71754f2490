package yc.com.physician.model.bean

/**
 * description: 错题集
 */
data class PhysicianSubjectErrorInfoWrapper(
    val list: List<PhysicianSubjectErrorInfo>?,

    val count_exam: Int,

    val count_topic: Int,

    /*题数*/
    val count: Int
)
