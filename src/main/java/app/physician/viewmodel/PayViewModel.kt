package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.FeedbackRepository
import app.state.PayState
import app.state.ResultState
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class PayViewModel : PhysicianBaseViewModel() {

    lateinit var _payState: MutableLiveData<ResultState<PayState>>

    override fun createRepository(): PhysicianBaseRepository = FeedbackRepository()

    override fun releaseResources() {

    }
}
