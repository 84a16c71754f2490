/*
 * Turns the index (catalog) request's callback into a coroutine result and persists the catalog.
 * Errors resume errorContinuation with a CoroutineException, flagging an invalid token first when
 * the code is 0 and the message contains "Token不同". On success with a non-null IndexInfo, a
 * coroutine in the given scope writes the JSON to the local cache. It then walks every
 * childCatalog and lastCatalog entry and saves each subject through PhysicianIndexRepository. The
 * continuation is resumed right away, without waiting for that coroutine, so the caller may run
 * before the cache and database are written.
 */
package yc.com.physician.repository

import com.alibaba.fastjson.JSON
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.LocalCache
import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.IndexChildInfo
import yc.com.physician.model.bean.IndexInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** 获取总目录 */
class IndexInfoCallback(private val baseRepository: PhysicianBaseRepository<*>,
                        view: ILoadingView?,
                        showPageView: ILoadingView?,
                        private val continuation: Continuation<IndexInfo?>,
                        private val errorContinuation: Continuation<*>,
                        val indexRepository: PhysicianIndexRepository,
                        private val scope: CoroutineScope) : BaseCallback<IndexInfo?, Void?>(null) {

    override fun onError(errorCode: Int, message: String?) {
        if (errorCode == 0 && message != null && message.contains("Token不同")) {
            PhysicianAPP.isTokenInvalid = true
            baseRepository.sendOnlineBroadcast()
            errorContinuation.resumeWithException(CoroutineException(errorCode, message))
        } else {
            errorContinuation.resumeWithException(CoroutineException(errorCode, message))
        }
    }

    override fun onSuccess(entity: IndexInfo?, message: String?) {
        // A null result skips all persistence but still resumes the caller with null.
        if (entity != null) {
            scope.launch {
                // 保存到本地
                withContext(Dispatchers.IO) {
                    // The JSON is built here, before the next block assigns parent_id and sort.
                    // The cached string therefore holds whatever values those fields had on
                    // arrival.
                    LocalCache.writeFileAsync("index_info", JSON.toJSONString(entity))
                }

                // 插入数据库
                withContext(Dispatchers.IO) {
                    // The two withContext blocks run in sequence, so the database step starts only
                    // after the cache write call has returned.
                    val childCatalog: List<IndexChildInfo> = entity.childCatalog
                    for (childIndex in childCatalog.indices) {
                        val childBean = childCatalog[childIndex]
                        val subjectId = childBean.id
                        val lastCatalogList = childBean.lastCatalog
                        for (lastCatalogIndex in lastCatalogList.indices) {
                            val subjectInfo = lastCatalogList.get(lastCatalogIndex)
                            // Each subject is tagged with its parent's id and its position within
                            // lastCatalog. For example, a child with id 7 holding three subjects
                            // yields parent_id 7 with sort 0, 1 and 2. These objects are the same
                            // ones inside the entity handed to the caller.
                            subjectInfo.parent_id = subjectId
                            subjectInfo.sort = lastCatalogIndex
                            // saveSubjectInfo inserts only subjects whose id is not already
                            // stored. Existing rows keep their old parent_id and sort.
                            indexRepository.saveSubjectInfo(subjectInfo)
                        }
                    }
                }
            }
        }
        // This runs on the callback's thread immediately, while the launched persistence coroutine
        // may still be running.
        continuation.resume(entity)
    }
}
