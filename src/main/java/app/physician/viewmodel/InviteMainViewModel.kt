/*
 * Holds the invite screen's state in a LiveData that starts empty, and supplies an
 * InviteIndexRepository to the base view model through its factory hook; it starts no requests
 * itself.
 */
package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.InviteIndexRepository
import app.state.InviteState
import app.state.ResultState
import app.network.service.ApiClient
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class InviteMainViewModel : PhysicianBaseViewModel<ApiClient, InviteIndexRepository>() {

    /**
     * This is public and mutable, so callers can post to it directly as well as through
     * inviteMainState, which returns this same object.
     */
    val _inviteMainState = MutableLiveData<ResultState<InviteState>>()

    // the invite screen's state, there before any request writes it
    val inviteMainState: MutableLiveData<ResultState<InviteState>>
        get() = _inviteMainState

    override fun createRepository(): InviteIndexRepository = InviteIndexRepository()

    /**
     * Left empty, because this class opens nothing of its own to close.
     */
    override fun releaseResources() {

    }
}
