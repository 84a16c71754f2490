package yc.com.physician.viewmodel

import app.physician.viewmodel.FavoriteViewModel
import shared.util.ErrorNotifier

class FavoriteViewModelFeedSuggestionErrorHandler(
    private val viewModel: FavoriteViewModel
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String) {
        ErrorNotifier.notifyError(errorCode, errorMsg, viewModel._feedState)
    }
}
