/*
 * Single sealed state carrying a possibly null reward wrapper.
 */
package app.state

import yc.com.physician.model.bean.RewardInfoWrapper

sealed class RewardWrapperState {
    class RewardWrapperLoaded(val reward: RewardInfoWrapper?) : RewardWrapperState()
}
