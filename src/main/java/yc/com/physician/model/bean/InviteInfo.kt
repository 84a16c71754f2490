/*
 * Invite summary: buy count, Invite text, invite code, RewardPersonInfo list and a total.
 */
package yc.com.physician.model.bean

data class InviteInfo(
    val buy_num: Int,
    val invite: Invite,
    val invite_code: String,
    val invite_list: List<RewardPersonInfo>,
    val total: Int
)
