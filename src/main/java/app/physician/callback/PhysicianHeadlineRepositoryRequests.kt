/*
 * Four suspend functions on the headline repository, each bridging one RxJava API call to a
 * coroutine. suspendCoroutine hands its continuation to a callback subscribed to the
 * thread-switched stream, and addDisposable keeps that subscriber so the repository can dispose
 * it. The four differ only in endpoint, arguments and callback type.
 */
package app.physician.callback

import app.scheduling.ThreadSwitchTransformer
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.model.bean.PhysicianNewsPraiseInfo
import yc.com.physician.utils.PhysicianUserInfoManager

// 头条的四个请求（PhysicianHeadlineRepository 为 Java 类，挂起函数写在这里）

/** 头条分类（news/catalogList），成功后缓存到 headline_cate */
suspend fun PhysicianHeadlineRepository.requestNewsCategoryList() = suspendCoroutine<List<PhysicianNewsInfo>?> {
    // Unlike the list request below, this one sends the user token and subscribes
    // NewsListCachingCallback instead of NewsListCallback.
    addDisposable(model.apiService.getNewsCatalog(PhysicianUserInfoManager.instance.userToken).compose(ThreadSwitchTransformer)
        .subscribeWith(NewsListCachingCallback(this, null, null, it, it)))
}

/** 某分类的头条列表（news/newsList） */
suspend fun PhysicianHeadlineRepository.requestNewsCategoryInfos(is_tj: Int, catalog_id: String, page: Int, pagesize: Int) = suspendCoroutine<List<PhysicianNewsInfo>?> {
    addDisposable(model.apiService.getNewsList(is_tj, catalog_id, page, pagesize).compose(ThreadSwitchTransformer)
        .subscribeWith(NewsListCallback(this, null, null, it, it)))
}

/** 头条详情（news/newsInfo） */
suspend fun PhysicianHeadlineRepository.requestNewsInfo(id: String) = suspendCoroutine<PhysicianNewsInfo?> {
    addDisposable(model.apiService.getNewsInfo(id).compose(ThreadSwitchTransformer)
        .subscribeWith(NewsInfoCallback(this, null, null, it, it)))
}

/** 头条点赞（news/newsZan，需登录） */
suspend fun PhysicianHeadlineRepository.praiseHeadline(id: String) = suspendCoroutine<PhysicianNewsPraiseInfo?> {
    addDisposable(model.apiService.newsZan(id).compose(ThreadSwitchTransformer)
        .subscribeWith(NewsPraiseCallback(this, null, null, it, it)))
}
