/*
 * Requests the news category list through the repository's requestNewsCategoryList extension and
 * publishes it as NewsState.NewsListState on _headlineState.
 */
package yc.com.physician.viewmodel

import app.physician.callback.requestNewsCategoryList
import app.state.NewsState
import app.state.ResultState

/**
 * 加载分类列表的事件
 */
class PhysicianHeadlineViewModelGetHeadlineCategoryTask(
        private val viewModel: PhysicianHeadlineViewModel) : suspend () -> Unit {
    /**
     * 实际的加载去请求网络，最终结果的返回为一个数据
     */
    override suspend fun invoke() {
        // A null repository publishes NewsListState(null) without a request.
        val newsCategoryList = viewModel.repository?.requestNewsCategoryList()
        viewModel._headlineState.setValue(ResultState.DataState(NewsState.NewsListState(
                newsCategoryList)))
    }
}
