package yc.com.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.PhysicianVersionRepository
import app.state.ResultState
import app.state.VersionState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.repository.PhysicianIndexRepository

/**
 * 医生端版本/首页入口等。
 */
class PhysicianIndexViewModel : PhysicianBaseViewModel() {

    internal val versionRepository: PhysicianVersionRepository? by lazy { PhysicianVersionRepository() }

    internal lateinit var _indexState: MutableLiveData<ResultState<VersionState>>

    override fun createRepository(): PhysicianBaseRepository = PhysicianIndexRepository()

    override fun releaseResources() {
        versionRepository?.release()
    }

}
