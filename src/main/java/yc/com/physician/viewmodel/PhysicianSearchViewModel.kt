package yc.com.physician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.PhysicianSearchListCallback
import app.physician.callback.SettingsRepository
import app.state.ResultState
import app.state.SearchState
import shared.util.ErrorNotifier
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.repository.PhysicianBaseRepository

public class PhysicianSearchViewModel : PhysicianBaseViewModel() {
    internal lateinit var _searchState: MutableLiveData<ResultState<SearchState>>

    // The state holder is created on first access
    public val searchStateStatus: LiveData<ResultState<SearchState>>
        get() {
            if (!::_searchState.isInitialized) {
                _searchState = MutableLiveData()
            }
            return _searchState
        }

    public override fun createRepository(): PhysicianBaseRepository = SettingsRepository()

    public override fun releaseResources(): Unit {
    }

    public fun search(
        keyword: String,
        searchType: Int,
        isHot: Int,
        hotId: Int?,
        page: Int,
        pageSize: Int
    ): Unit {
        launchUnified({
            val repository = getRepository()
            val result = repository?.run {
                suspendCoroutine<List<*>?> { continuation ->
                    model?.apiService
                        ?.searchPhysicians(keyword, searchType, isHot, hotId, page, pageSize)
                        ?.let { request ->
                            val scheduled = request.compose(ThreadSwitchTransformer.ioToMain)
                            val callback = PhysicianSearchListCallback(this, null, null, continuation, continuation)
                            scheduled.enqueue(callback)
                            addDisposable(callback)
                        }
                }
            }
            _searchState.value = ResultState.DataState(SearchState.SearchPageState(searchType, result))
        }, { code, message ->
            ErrorNotifier.notifyError(code, message, _searchState)
        })
    }
}
