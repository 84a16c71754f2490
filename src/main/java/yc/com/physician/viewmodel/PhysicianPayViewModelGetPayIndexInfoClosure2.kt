/*
 * Passes a failed request's code and message to ErrorNotifier, which receives the view model's pay
 * state.
 */
package yc.com.physician.viewmodel

import app.physician.viewmodel.PayViewModel
import shared.util.ErrorNotifier

public class PhysicianPayViewModelGetPayIndexInfoClosure2(
    public val viewModel: PayViewModel
) : (Int, String) -> Unit {
    public override fun invoke(code: Int, message: String): Unit {
        ErrorNotifier.notifyError(code, message, viewModel.payState)
    }
}
