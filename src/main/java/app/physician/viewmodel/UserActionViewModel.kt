package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.AccountRepository
import app.state.ProfileState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianUserActionViewModelSendSmsClosure
import yc.com.physician.viewmodel.PhysicianUserActionViewModelSendSmsClosure2
import yc.com.physician.viewmodel.PhysicianUserActionViewModelVerifyPhoneClosure
import yc.com.physician.viewmodel.PhysicianUserActionViewModelVerifyPhoneClosure2

class UserActionViewModel : PhysicianBaseViewModel<app.network.service.ApiClient, AccountRepository>() {

    var _userActionState = MutableLiveData<ResultState<ProfileState>>()
    val userActionState get() = _userActionState

    val repository get() = getRepository()

    override fun createRepository() = AccountRepository()

    fun sendSms(mobile: String, sendType: String) {
        launchUnified(PhysicianUserActionViewModelSendSmsClosure(this, mobile, sendType), PhysicianUserActionViewModelSendSmsClosure2)
    }

    fun verifyPhone(mobile: String, code: String) {
        _userActionState.value = ResultState.EmptyState
        launchUnified(PhysicianUserActionViewModelVerifyPhoneClosure(this, mobile, code), PhysicianUserActionViewModelVerifyPhoneClosure2(this))
    }

    override fun releaseResources() {

    }
}
