/*
 * Reads a stored news item by id from newsDao and publishes it as NewsItemState on _headlineState.
 * When no item is stored, it reports BaseCallback.NET_ERROR with the message "no data" through
 * ErrorNotifier, so to observers a missing offline item looks like a network error.
 */
package yc.com.physician.viewmodel

import app.base.callback.BaseCallback
import app.physician.dao.findNewsById
import app.state.NewsState
import app.state.ResultState
import shared.util.ErrorNotifier
import kotlinx.coroutines.CoroutineScope

/**
 * 加载离线数据信息
 */
class PhysicianHeadlineViewModelGetOffLineNewsTask(
    private val viewModel: PhysicianHeadlineViewModel,
    private val id:Int?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val newsInfo = viewModel
            .newsDao
            .findNewsById(id)
        if (newsInfo != null) {
            viewModel._headlineState.setValue(ResultState.DataState(NewsState.NewsItemState(newsInfo)))
        } else {
            ErrorNotifier.notifyError(BaseCallback.NET_ERROR, "no data", viewModel._headlineState)
        }
    }
}
