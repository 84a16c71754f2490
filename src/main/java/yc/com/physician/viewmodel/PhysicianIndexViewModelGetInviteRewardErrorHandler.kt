/*
 * Ignores the error code and message; no state changes.
 */
package yc.com.physician.viewmodel

/** 邀请奖励的 (code, message) 回调，不做处理。 */
internal object PhysicianIndexViewModelGetInviteRewardErrorHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
    }
}
