/*
 * Runs the pay screen's two requests: loading pay index info and paying for a membership. Each
 * goes through launchUnified with a pair of closures, and both closures receive this view model.
 * The results land in the shared payState LiveData that the screen observes.
 */
package app.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import app.physician.callback.PhysicianPayRepository
import app.state.PayState
import app.state.ResultState
import app.network.service.ApiClient
import yc.com.physician.viewmodel.PhysicianPayViewModelGetPayIndexInfoClosure
import yc.com.physician.viewmodel.PhysicianPayViewModelGetPayIndexInfoClosure2
import yc.com.physician.viewmodel.PhysicianPayViewModelPayVipClosure
import yc.com.physician.viewmodel.PhysicianPayViewModelPayVipClosure2
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class PayViewModel : PhysicianBaseViewModel<ApiClient, PhysicianPayRepository>() {

    /**
     * Setting payState replaces this field, so observers still attached to the previous LiveData
     * get none of the later writes.
     */
    var _payState = MutableLiveData<ResultState<PayState>>()

    // the pay screen's state, there before any request writes it
    var payState: MutableLiveData<ResultState<PayState>>
        get() = _payState
        set(value) { _payState = value }

    /**
     * Both nullable filters are passed unchanged into the first closure, and a fresh pair of
     * closures is built for every call.
     */
    fun getPayIndexInfo(catalogId: String?, searchCatalog: String?) =
        launchUnified(PhysicianPayViewModelGetPayIndexInfoClosure(this, catalogId, searchCatalog), PhysicianPayViewModelGetPayIndexInfoClosure2(this))

    /**
     * The catalog, the nullable member id and the pay type go only to the first closure; the
     * second closure receives just this view model.
     */
    fun payVip(listCatalog: String, memberId: Int?, payType: Int) =
        launchUnified(PhysicianPayViewModelPayVipClosure(this, listCatalog, memberId, payType), PhysicianPayViewModelPayVipClosure2(this))

    override fun createRepository(): PhysicianPayRepository = PhysicianPayRepository()

    override fun releaseResources() {

    }
}
