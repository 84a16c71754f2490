/*
 * Person entry with a status and nullable nickname, face and mobile strings.
 */
package yc.com.physician.model.bean

data class RewardPersonInfo(
        val nick_name: String?,
        val status: Int,
        val face: String?,
        val be_mobile:String?
)
