/*
 * Holds headline news state in a mutable holder exposed read-only, saves a news item to the local
 * database only when its id is not stored yet, and starts detail, praise and offline-news work as
 * coroutine tasks. Detail and praise tasks go through launchUnified, each paired with its own
 * error handler, while the offline task runs directly in viewModelScope without one.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.physician.callback.PhysicianHeadlineRepository
import app.state.NewsState
import app.state.ResultState
import app.physician.dao.findNewsById
import app.physician.dao.insert
import yc.com.physician.database.PhysicianNewsDatabase
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.repository.PhysicianBaseRepository
import androidx.lifecycle.viewModelScope
import app.network.service.ApiClient
import kotlinx.coroutines.launch

// 闭包以 repository 之名取仓库
internal val PhysicianHeadlineViewModel.repository get() = getRepository()

class PhysicianHeadlineViewModel : PhysicianBaseViewModel<ApiClient, PhysicianHeadlineRepository>() {

    /**
     * 首页资讯信息
     */
    internal val _headlineState = MutableLiveData<ResultState<NewsState>>()

    // 新闻的databse Dao
    val newsDao = PhysicianNewsDatabase.getInstance(getApplication()).newsDao()

    // Observers get the holder typed as LiveData, so they cannot post values through it.
    val headline: LiveData<ResultState<NewsState>> get() = _headlineState

    suspend fun insertNews(news: PhysicianNewsInfo) {
        // 先根据 id 从数据库查询是否已经存在，如果不存在在插入到数据库
        val findNews = newsDao.findNewsById(news.id)
        // An item whose id already exists is skipped, not updated.
        if (findNews == null) {
            newsDao.insert(news)
        }
    }

    override fun createRepository(): PhysicianHeadlineRepository {
        return PhysicianHeadlineRepository()
    }

    override fun releaseResources() {}

    // Returns the same mutable holder as _headlineState for internal callers.
    internal val headlineState get() = _headlineState

    fun getHeadlineDetail(id: String) = launchUnified(PhysicianHeadlineViewModelGetHeadlineDetailTask(this, id), PhysicianHeadlineViewModelGetHeadlineDetailErrorHandler(this))

    // The id may be null and is passed to the task unchanged.
    fun getOffLineNews(id: Int?) = viewModelScope.launch(block = PhysicianHeadlineViewModelGetOffLineNewsTask(this, id))

    fun praiseHeadline(id: String) = launchUnified(PhysicianHeadlineViewModelPraiseHeadlineTask(this, id), PhysicianHeadlineViewModelPraiseHeadlineErrorHandler(this))
}
