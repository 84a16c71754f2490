/*
 * Passes the answer-record load's error code and message to ErrorNotifier, along with
 * subjectLiveData, where record results also arrive.
 */
package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

class PhysicianSubjectViewModelGetSubjectRecordInfosErrorHandler(
    private val viewModel: PhysicianSubjectViewModel
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String) {
        ErrorNotifier.notifyError(errorCode, errorMsg, viewModel.subjectLiveData)
    }
}
