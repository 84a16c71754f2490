package yc.com.physician.model.bean

/**
 * description: 错题
 */
data class PhysicianSubjectErrorInfo(
    val id: Int,

    val total: Int,

    val wrong_title: String?
)
