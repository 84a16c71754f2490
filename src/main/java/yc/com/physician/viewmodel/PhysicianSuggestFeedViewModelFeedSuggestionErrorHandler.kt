/*
 * Passes a failed feedback submission's code and message to ErrorNotifier, along with the view
 * model's _feedState, the same LiveData the submission task resets.
 */
package yc.com.physician.viewmodel

import app.physician.viewmodel.PhysicianSuggestFeedViewModel
import shared.util.ErrorNotifier

class PhysicianSuggestFeedViewModelFeedSuggestionErrorHandler(
    private val viewModel: PhysicianSuggestFeedViewModel
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String) {
        ErrorNotifier.notifyError(errorCode, errorMsg, viewModel._feedState)
    }
}
