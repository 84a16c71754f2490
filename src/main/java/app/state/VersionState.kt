/*
 * Sealed states for index data, index rewards and version info.
 */
package app.state

import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.model.bean.IndexRewardInfo
import yc.com.physician.model.bean.PhysicianVersionInfo

sealed class VersionState {
    /**
     * index is declared non-null, unlike the other payloads in this hierarchy.
     */
    class IndexState(val index: IndexInfo) : VersionState()
    class IndexRewardState(val reward: IndexRewardInfo?) : VersionState()
    class VersionInfoState(val version: PhysicianVersionInfo?) : VersionState()
}
