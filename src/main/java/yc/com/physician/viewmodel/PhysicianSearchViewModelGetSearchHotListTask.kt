/*
 * Loads the search configuration for type "1" and publishes it as a SearchResultState in the view
 * model's _searchState. The request from getSearchConfig is composed with ThreadSwitchTransformer
 * and subscribed with a PhysicianSearchResultCallback that holds the coroutine's continuation. The
 * callback is also registered as a repository disposable. The task stays suspended until that
 * callback resumes it, and only then writes the state.
 */
package yc.com.physician.viewmodel

import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.PhysicianSearchResultCallback
import app.state.ResultState
import app.state.SearchState
import kotlin.coroutines.suspendCoroutine

public class PhysicianSearchViewModelGetSearchHotListTask(
    public val viewModel: PhysicianSearchViewModel
) : suspend () -> Unit {
    public override suspend fun invoke(): Unit {
        val repository = viewModel.getRepository()
        // repository?.run makes the whole expression null when getRepository() returns null, so no
        // request is sent in that case.
        val result = repository?.run {
            suspendCoroutine<List<yc.com.physician.model.bean.PhysicianSearchInfo>?> { continuation ->
                model?.apiService
                    ?.getSearchConfig("1")
                    ?.let { request ->
                        val scheduled = request.compose(ThreadSwitchTransformer)
                        val callback = PhysicianSearchResultCallback(this, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        addDisposable(callback)
                    }
            }
        }
        // The result may be null, either from a missing repository or from the callback, and is
        // wrapped unchanged.
        viewModel._searchState.value = ResultState.DataState(SearchState.SearchResultState(result))
    }
}
