/*
 * Passes a failed reward-list load's code and nullable message to ErrorNotifier, along with the
 * view model's historyLiveData.
 */
package yc.com.physician.viewmodel

import app.physician.viewmodel.RewardViewModel
import shared.util.ErrorNotifier

class RewardViewModelGetRewardInfoErrorHandler(
        private val viewModel: RewardViewModel
) : (Int, String?) -> Unit {

    override fun invoke(errorCode: Int, errorMsg: String?) {
        ErrorNotifier.notifyError(errorCode, errorMsg, viewModel.historyLiveData)
    }
}
