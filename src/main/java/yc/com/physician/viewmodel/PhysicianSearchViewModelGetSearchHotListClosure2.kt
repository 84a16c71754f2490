package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

public class PhysicianSearchViewModelGetSearchHotListClosure2(
    public val viewModel: PhysicianSearchViewModel
) : (Int, String) -> Unit {
    public override fun invoke(code: Int, message: String): Unit {
        ErrorNotifier.notifyError(code, message, viewModel._searchState)
    }
}
