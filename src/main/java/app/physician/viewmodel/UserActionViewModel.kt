package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.AccountRepository
import app.state.ProfileState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class UserActionViewModel : PhysicianBaseViewModel() {

    lateinit var _userActionState: MutableLiveData<ResultState<ProfileState>>

    override fun createRepository(): PhysicianBaseRepository = AccountRepository()

    override fun releaseResources() {

    }
}
