package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

/** 首页信息的 (code, message) 回调：置 loadingState 为 true，并交给 ErrorNotifier 写入 _indexState。 */
internal class PhysicianIndexViewModelGetIndexInfoErrorHandler(
    private val viewModel: PhysicianIndexViewModel,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        // loadingState becomes true on failure too, the same as on the success path.
        viewModel.loadingState.value = true
        ErrorNotifier.notifyError(code, message, viewModel._indexState)
    }
}
