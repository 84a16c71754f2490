package yc.com.physician.viewmodel

import app.physician.viewmodel.HistoryViewModel
import shared.ui.state.error.ErrorNotifier

class RewardViewModelGetRewardInfoClosure2(
        private val viewModel: HistoryViewModel
) : (Int, String?) -> Unit {

    override fun invoke(errorCode: Int, errorMsg: String?) {
        ErrorNotifier.notify(errorCode, errorMsg, viewModel.historyLiveData)
    }
}
