/*
 * Sealed login outcomes, ranging from phone or user login to back, logout and exit signals.
 */
package app.state

import yc.com.physician.model.bean.PhysicianUserInfo

sealed class LoginState {
    val instance get() = this
    class PhoneLoginState(val message: String?) : LoginState()
    class UserLoginState(val info: PhysicianUserInfo?) : LoginState()
    object BackState : LoginState()
    /**
     * type is a constructor parameter only, not a property, so receivers can read only code.
     */
    class CodeState(type: Int, val code: String?) : LoginState()
    object LogoutState : LoginState()
    object ExitState : LoginState()
    class NumLoginState(val numLoginState: LoginNumState) : LoginState()
}
