/*
 * Requests one news item by id and stores a non-null result through insertNews. It then publishes
 * the result as NewsState.NewsItemState on _headlineState.
 */
package yc.com.physician.viewmodel

import app.physician.callback.requestNewsInfo
import app.state.NewsState
import app.state.ResultState

/**
 * 加载新闻详细事件
 */
class PhysicianHeadlineViewModelGetHeadlineDetailTask(
        private val viewModel: PhysicianHeadlineViewModel, private val id: String) : suspend () -> Unit {
    /**
     * 实际的加载去请求网络，最终结果的返回为一个数据
     */
    override suspend fun invoke() {
        val value = viewModel.repository?.requestNewsInfo(id)
        // A null result skips insertNews but is still published as NewsItemState(null).
        value?.let {
            viewModel.insertNews(it)
        }
        viewModel._headlineState.setValue(ResultState.DataState(NewsState.NewsItemState( value)))
    }
}
