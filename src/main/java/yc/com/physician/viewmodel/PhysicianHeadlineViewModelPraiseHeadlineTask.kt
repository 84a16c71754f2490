/*
 * A null repository still publishes NewsPraiseState(null). Unlike the other headline tasks, this
 * one uses getRepository() and writes headlineState rather than _headlineState.
 */
package yc.com.physician.viewmodel

import app.physician.callback.praiseHeadline
import app.state.NewsState
import app.state.ResultState

/** 头条点赞，结果以 NewsPraiseState 写入 headlineState。 */
internal class PhysicianHeadlineViewModelPraiseHeadlineTask(
    private val viewModel: PhysicianHeadlineViewModel,
    private val id: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val data = viewModel.getRepository()?.praiseHeadline(id)
        viewModel.headlineState.value = ResultState.DataState(NewsState.NewsPraiseState(data))
    }
}
