/*
 * Sealed invite results carrying invite info or a reward-person wrapper, both possibly null.
 */
package app.state

import yc.com.physician.model.bean.InviteInfo
import yc.com.physician.model.bean.RewardPersonInfoWrapper

sealed class InviteState {
    class InviteInfoState(val info: InviteInfo?) : InviteState()
    class RewardInfoState(val info: RewardPersonInfoWrapper?) : InviteState()
}
