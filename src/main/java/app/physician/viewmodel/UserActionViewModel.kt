/*
 * Sends SMS codes and verifies a phone number, each through launchUnified with a task and an error
 * handler built around this view model. Both operations share the single userActionState LiveData,
 * and verifyPhone clears it before it starts.
 */
package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.AccountRepository
import app.state.ProfileState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.UserActionViewModelSendSmsTask
import yc.com.physician.viewmodel.UserActionViewModelSendSmsErrorHandler
import yc.com.physician.viewmodel.UserActionViewModelVerifyPhoneTask
import yc.com.physician.viewmodel.UserActionViewModelVerifyPhoneErrorHandler

class UserActionViewModel : PhysicianBaseViewModel<app.network.service.ApiClient, AccountRepository>() {

    var _userActionState = MutableLiveData<ResultState<ProfileState>>()
    val userActionState get() = _userActionState

    val repository get() = getRepository()

    override fun createRepository() = AccountRepository()

    fun sendSms(mobile: String, sendType: String) {
        // The error handler here is one shared object and receives no view model, unlike the
        // handler that verifyPhone creates per call.
        launchUnified(UserActionViewModelSendSmsTask(this, mobile, sendType), UserActionViewModelSendSmsErrorHandler)
    }

    fun verifyPhone(mobile: String, code: String) {
        // The state is reset before the launch so that observers do not read the previous result
        // as this verification's outcome. Setting value directly is synchronous and must happen on
        // the main thread.
        _userActionState.value = ResultState.EmptyState
        launchUnified(UserActionViewModelVerifyPhoneTask(this, mobile, code), UserActionViewModelVerifyPhoneErrorHandler(this))
    }

    override fun releaseResources() {

    }
}
