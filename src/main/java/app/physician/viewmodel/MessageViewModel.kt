package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.OrderRepository
import app.state.MessageState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class MessageViewModel : PhysicianBaseViewModel() {

    lateinit var _messageState: MutableLiveData<ResultState<MessageState>>

    override fun createRepository(): PhysicianBaseRepository = OrderRepository()

    override fun releaseResources() {

    }
}
