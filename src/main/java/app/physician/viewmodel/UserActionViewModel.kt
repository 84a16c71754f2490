package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.AccountRepository
import app.state.ProfileState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class UserActionViewModel : PhysicianBaseViewModel<app.network.service.ApiClient, AccountRepository>() {

    var _userActionState = MutableLiveData<ResultState<ProfileState>>()
    val userActionState get() = _userActionState

    override fun createRepository() = AccountRepository()

    override fun releaseResources() {

    }
}
