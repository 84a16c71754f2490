/*
 * View model for the physician index screen. It supplies a PhysicianIndexRepository to its base
 * class and exposes index results as read-only LiveData. Index, version and invite-reward requests
 * each run through launchUnified with their own task and error handler.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.service.ApiClient
import app.physician.callback.PhysicianVersionRepository
import app.state.ResultState
import app.state.VersionState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.repository.PhysicianIndexRepository

/**
 * 医生端版本/首页入口等。
 */
class PhysicianIndexViewModel : PhysicianBaseViewModel<ApiClient, PhysicianBaseRepository<ApiClient>>() {

    /**
     * Lazy, so releaseResources creates the repository if nothing has read it before.
     */
    internal val versionRepository: PhysicianVersionRepository? by lazy { PhysicianVersionRepository() }

    internal val _indexState: MutableLiveData<ResultState<VersionState>> = MutableLiveData()

    /**
     * A read-only view of _indexState, so observers cannot post values.
     */
    val indexState: LiveData<ResultState<VersionState>> get() = _indexState

    override fun createRepository(): PhysicianBaseRepository<ApiClient> = PhysicianIndexRepository()

    override fun releaseResources() {
        versionRepository?.release()
    }

    fun getIndexInfo() = launchUnified(PhysicianIndexViewModelGetIndexInfoTask(this), PhysicianIndexViewModelGetIndexInfoErrorHandler(this))

    /**
     * Unlike the index call, this error handler is passed as a shared object without the view
     * model.
     */
    fun getVersionInfo() = launchUnified(PhysicianIndexViewModelGetVersionInfoTask(this), PhysicianIndexViewModelGetVersionInfoErrorHandler)

    fun getInviteReward() = launchUnified(PhysicianIndexViewModelGetInviteRewardTask(this), PhysicianIndexViewModelGetInviteRewardErrorHandler)
}
