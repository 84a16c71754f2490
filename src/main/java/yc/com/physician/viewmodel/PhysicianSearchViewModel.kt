/*
 * View model for search: it runs paged keyword or hot searches and writes every outcome into one
 * state holder. A search starts through launchUnified with a suspend block and an error handler.
 * The block resumes from the repository's request callback and then posts a SearchPageState. The
 * error handler routes the failure to ErrorNotifier on the same holder.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.PhysicianSearchListCallback
import app.physician.callback.PhysicianSearchRepository
import app.state.ResultState
import app.state.SearchState
import shared.util.ErrorNotifier
import kotlin.coroutines.suspendCoroutine
import app.network.service.ApiClient
import yc.com.physician.model.bean.PhysicianSearchInfo
import yc.com.physician.repository.PhysicianBaseRepository

public class PhysicianSearchViewModel : PhysicianBaseViewModel<ApiClient, PhysicianSearchRepository>() {
    /**
     * Both success and error paths write this holder; outside code gets it read-only through
     * searchStateStatus.
     */
    internal val _searchState = MutableLiveData<ResultState<SearchState>>()

    // The state holder exists before any request writes it
    public val searchStateStatus: LiveData<ResultState<SearchState>>
        get() = _searchState

    public override fun createRepository(): PhysicianSearchRepository = PhysicianSearchRepository()

    public override fun releaseResources(): Unit {
    }

    public fun search(
        keyword: String?,
        searchType: Int,
        isHot: Int,
        hotId: Int?,
        page: Int,
        pageSize: Int
    ): Unit {
        // The second lambda receives (code, message) failures and reports them into _searchState
        // rather than throwing.
        launchUnified({
            val repository = getRepository()
            val result = repository?.run {
                suspendCoroutine<List<PhysicianSearchInfo>?> { continuation ->
                    model?.apiService
                        ?.getSearchResult(keyword, searchType, isHot, hotId, page, pageSize)
                        ?.let { request ->
                            val scheduled = request.compose(ThreadSwitchTransformer)
                            val callback = PhysicianSearchListCallback(this, null, null, continuation, continuation)
                            scheduled.subscribe(callback)
                            addDisposable(callback)
                        }
                }
            }
            // searchType is stored with the list so observers can tell which search type the page
            // belongs to; the list is null when there is no repository.
            _searchState.value = ResultState.DataState(SearchState.SearchPageState(searchType, result))
        }, { code, message ->
            ErrorNotifier.notifyError(code, message, _searchState)
        })
    }

    /**
     * This uses the same block-plus-error-handler pair as search, supplied as objects that hold
     * this view model.
     */
    fun getSearchHotList() = launchUnified(PhysicianSearchViewModelGetSearchHotListTask(this), PhysicianSearchViewModelGetSearchHotListErrorHandler(this))
}
