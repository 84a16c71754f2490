package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.PhysicianSearchResultCallback
import app.state.ResultState
import app.state.SearchState
import kotlin.coroutines.suspendCoroutine

public class PhysicianSearchViewModelGetSearchHotListClosure(
    public val viewModel: PhysicianSearchViewModel
) : suspend () -> Unit {
    public override suspend fun invoke(): Unit {
        val repository = viewModel.getRepository()
        val result = repository?.run {
            suspendCoroutine<List<*>?> { continuation ->
                model?.apiService
                    ?.getSearchHotList("1")
                    ?.let { request ->
                        val scheduled = request.compose(ThreadSwitchTransformer.ioToMain)
                        val callback = PhysicianSearchResultCallback(this, null, null, continuation, continuation)
                        scheduled.enqueue(callback)
                        addDisposable(callback)
                    }
            }
        }
        viewModel._searchState.value = ResultState.DataState(SearchState.SearchResultState(result))
    }
}
