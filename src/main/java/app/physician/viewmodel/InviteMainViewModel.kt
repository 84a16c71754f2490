package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.NoticeRepository
import app.state.InviteState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class InviteMainViewModel : PhysicianBaseViewModel() {

    lateinit var _inviteMainState: MutableLiveData<ResultState<InviteState>>

    override fun createRepository(): PhysicianBaseRepository = NoticeRepository()

    override fun releaseResources() {

    }
}
