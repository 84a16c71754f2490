/*
 * Holds the service news state in a LiveData and exposes the base view model's repository through
 * repo, so callers can reach the PhysicianServiceRepository directly.
 */
package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.PhysicianServiceRepository
import app.state.NewsResultState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class ServiceViewModel : PhysicianBaseViewModel<app.network.service.ApiClient, PhysicianServiceRepository>() {

    val _serviceState = MutableLiveData<ResultState<NewsResultState>>()
    val serviceState get() = _serviceState
    /**
     * This calls getRepository on every read instead of keeping its own copy.
     */
    val repo get() = getRepository()

    override fun createRepository() = PhysicianServiceRepository()

    override fun releaseResources() {

    }
}
