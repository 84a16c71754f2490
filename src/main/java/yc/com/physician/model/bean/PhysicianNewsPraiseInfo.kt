/*
 * Pairs a news ID with its is_zan value.
 */
package yc.com.physician.model.bean

/**
 * Both fields are required, non-null Ints.
 */
data class PhysicianNewsPraiseInfo(
    var news_id: Int,
    var is_zan: Int
)
