/*
 * Pairs a separately stored count with a list of RewardPersonInfo entries.
 */
package yc.com.physician.model.bean

data class RewardPersonInfoWrapper(
        val count: Int,
        val list: List<RewardPersonInfo>
)
