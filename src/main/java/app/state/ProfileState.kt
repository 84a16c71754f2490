/*
 * Sealed profile states for a loaded user, a name or a token.
 */
package app.state

import yc.com.physician.model.bean.PhysicianUserInfo

sealed class ProfileState {
    /**
     * info is not kept as a property.
     */
    class ProfileLoaded(info: PhysicianUserInfo?) : ProfileState()
    class ProfileNameState(val name: String?) : ProfileState()
    class ProfileTokenState(val token: String?) : ProfileState()
}
