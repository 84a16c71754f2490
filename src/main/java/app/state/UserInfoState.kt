/*
 * Sealed states carrying either loaded user info or a text value, both nullable.
 */
package app.state

import yc.com.physician.model.bean.PhysicianUserInfo

sealed class UserInfoState {
    class UserInfoLoaded(val info: PhysicianUserInfo?) : UserInfoState()
    class TextState(val text: String?) : UserInfoState()
}
