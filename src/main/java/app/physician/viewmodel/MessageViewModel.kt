/*
 * Exposes the message screen's state through a LiveData and supplies a PhysicianMessageRepository
 * to the base view model; no request methods are defined here.
 */
package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.PhysicianMessageRepository
import app.state.MessageState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class MessageViewModel : PhysicianBaseViewModel<app.network.service.ApiClient, PhysicianMessageRepository>() {

    /**
     * This is declared var and the getter reads the field on every access, so reassigning it
     * changes what messageState returns from then on.
     */
    var _messageState = MutableLiveData<ResultState<MessageState>>()
    val messageState get() = _messageState

    override fun createRepository() = PhysicianMessageRepository()

    override fun releaseResources() {

    }
}
