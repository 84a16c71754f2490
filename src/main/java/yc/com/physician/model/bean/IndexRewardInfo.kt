/*
 * Reward data: an optional BeInfo, an optional BeInfo list and an is_open integer.
 */
package yc.com.physician.model.bean

data class IndexRewardInfo(
    val be_info: BeInfo?,
    val invite_list: List<BeInfo>?,
    val is_open: Int
)
