/*
 * Passes a failed help-list load's code and message to ErrorNotifier, along with the view model's
 * serviceState.
 */
package yc.com.physician.viewmodel

import app.physician.viewmodel.ServiceViewModel
import shared.util.ErrorNotifier

class ServiceViewModelGetServiceListErrorHandler(
        val serviceViewModel: ServiceViewModel
) : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        ErrorNotifier.notifyError(code, msg, serviceViewModel.serviceState)
    }
}
