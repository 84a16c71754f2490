/*
 * Pairs a separately stored count with a list of RewardInfo records.
 */
package yc.com.physician.model.bean

data class RewardInfoWrapper(
        val count: Int,
        val list: List<RewardInfo>
)
