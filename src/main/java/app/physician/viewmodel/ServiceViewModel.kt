package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.MessageRepository
import app.state.NewsResultState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class ServiceViewModel : PhysicianBaseViewModel<app.network.service.ApiClient, MessageRepository>() {

    val _serviceState = MutableLiveData<ResultState<NewsResultState>>()
    val serviceState get() = _serviceState
    val repo get() = getRepository()

    override fun createRepository() = MessageRepository()

    override fun releaseResources() {

    }
}
