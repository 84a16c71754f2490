package yc.com.physician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.physician.callback.CaseRepository
import app.state.NewsState
import app.state.ResultState
import app.physician.dao.findNewsById
import app.physician.dao.insert
import yc.com.physician.database.PhysicianNewsDatabase
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.repository.PhysicianBaseRepository

class PhysicianHeadlineViewModel : PhysicianBaseViewModel() {

    /**
     * 首页资讯信息
     */
    internal lateinit var _headlineState: MutableLiveData<ResultState<NewsState>>

    // 新闻的databse Dao
    val newsDao = PhysicianNewsDatabase.getInstance(getApplication()).newsDao()

    fun getHeadline(): LiveData<ResultState<NewsState>> {
        if (!::_headlineState.isInitialized) {
            _headlineState = MutableLiveData<ResultState<NewsState>>()
        }
        return _headlineState
    }

    suspend fun insertNews(news: PhysicianNewsInfo) {
        // 先根据 id 从数据库查询是否已经存在，如果不存在在插入到数据库
        val findNews = newsDao.findNewsById(news.id)
        if (findNews == null) {
            newsDao.insert(news)
        }
    }

    override fun createRepository(): PhysicianBaseRepository {
        return CaseRepository()
    }

    override fun initialize() {}
}
