package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.MessageRepository
import app.state.NewsResultState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class ServiceViewModel : PhysicianBaseViewModel() {

    lateinit var _serviceState: MutableLiveData<ResultState<NewsResultState>>

    override fun createRepository(): PhysicianBaseRepository = MessageRepository()

    override fun releaseResources() {

    }
}
