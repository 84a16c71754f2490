/*
 * The code argument is ignored. The target is headlineState, not the _headlineState written by the
 * other headline handlers.
 */
package yc.com.physician.viewmodel

import app.state.NewsState
import app.state.ResultState

/** 头条点赞的 (code, message) 回调：将 message 以 [NewsState.NewsTitleState] 写入 headlineState。 */
internal class PhysicianHeadlineViewModelPraiseHeadlineErrorHandler(
    private val viewModel: PhysicianHeadlineViewModel,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.headlineState.value = ResultState.DataState(
            NewsState.NewsTitleState(message),
        )
    }
}
