/*
 * Sealed results for an about screen: about info or app version info, each possibly null.
 */
package app.state

import yc.com.physician.model.bean.PhysicianAboutInfo
import yc.com.physician.model.bean.PhysicianVersionInfo

sealed class AboutState {
    class AboutInfoState(val about: PhysicianAboutInfo?) : AboutState()
    class AppVersionState(val version: PhysicianVersionInfo?) : AboutState()
}
