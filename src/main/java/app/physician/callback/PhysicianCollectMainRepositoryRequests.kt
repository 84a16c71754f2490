/*
 * Suspend wrappers over the RxJava collect API. Each suspends with suspendCoroutine, subscribes
 * the thread-switched stream with a callback that holds the continuation, and registers that
 * subscriber through the repository's addDisposable.
 */
package app.physician.callback

import app.scheduling.ThreadSwitchTransformer
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo

// 收藏的两个请求（PhysicianCollectMainRepository 为 Java 类，挂起函数写在这里）

/** 收藏首页：各科目的收藏数（show/collectIndex） */
suspend fun PhysicianCollectMainRepository.fetchCollectIndex(page: Int, pagesize: Int, search_catalog: Int) = suspendCoroutine<List<PhysicianSubjectRecordInfo>?> {
    // The same continuation is passed in both continuation slots of the callback. Whichever one
    // the callback resumes ends this call, and a second resume of a suspendCoroutine continuation
    // throws.
    addDisposable(model.apiService.getCollectIndex(page, pagesize, search_catalog).compose(ThreadSwitchTransformer)
        .subscribeWith(NullableSubjectRecordListCallback(this, null, null, it, it)))
}

/** 某科目按类别的收藏（show/collectList） */
suspend fun PhysicianCollectMainRepository.getCategoryCollectList(log_type: Int?, catalog_id: String?, page: Int, pagesize: Int) = suspendCoroutine<List<PhysicianSubjectRecordInfo>?> {
    addDisposable(model.apiService.getCollectList(log_type, catalog_id, page, pagesize).compose(ThreadSwitchTransformer)
        .subscribeWith(NullableSubjectRecordListCallback(this, null, null, it, it)))
}
