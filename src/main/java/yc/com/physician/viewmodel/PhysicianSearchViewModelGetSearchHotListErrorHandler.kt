/*
 * Forwards a failed hot-list load's code and message to ErrorNotifier, together with the view
 * model's _searchState LiveData.
 */
package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

public class PhysicianSearchViewModelGetSearchHotListErrorHandler(
    public val viewModel: PhysicianSearchViewModel
) : (Int, String) -> Unit {
    public override fun invoke(code: Int, message: String): Unit {
        ErrorNotifier.notifyError(code, message, viewModel._searchState)
    }
}
