/*
 * Home-page repository that exposes two callback-based API requests as suspend functions and owns
 * the subject DAO. Each request wraps a suspendCoroutine continuation in a callback, passing it as
 * both the success and error continuation. It subscribes the callback through
 * ThreadSwitchTransformer and then hands it to addDisposable. getIndex also passes this repository
 * and the caller's scope, so IndexInfoCallback can store subjects through saveSubjectInfo.
 */
package yc.com.physician.repository

import app.network2.PhysicianExamData
import app.network.service.ApiClient
import yc.com.physician.base.PhysicianAPP
import app.physician.dao.insertSubjectInfo
import app.physician.dao.querySubjectInfo
import yc.com.physician.database.PhysicianSubjectDatabase
import yc.com.physician.model.bean.PhysicianSubjectInfo
import app.physician.callback.IndexRewardInfoCallback
import app.scheduling.ThreadSwitchTransformer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.model.bean.IndexRewardInfo

/** 首页 */
class PhysicianIndexRepository : PhysicianBaseRepository<ApiClient>() {

    /**
     * Resolved once when the repository is constructed, from the database instance bound to the
     * application object.
     */
    private val subjectDao = PhysicianSubjectDatabase.getInstance(PhysicianAPP.instance).subjectDao()

    override fun createModel(): ApiClient {
        return PhysicianExamData()
    }

    /** 保存科目信息 */
    suspend fun saveSubjectInfo(subjectInfo: PhysicianSubjectInfo) {
        // Inserts only when no row with this id exists. Existing subjects are never updated here.
        val oldData: PhysicianSubjectInfo? = subjectDao.querySubjectInfo(subjectInfo.id)
        if (oldData == null) {
            subjectDao.insertSubjectInfo(subjectInfo)
        }
    }

    /** 获取总目录 (show/index)，缓存到本地并写入科目表 */
    suspend fun getIndex(scope: CoroutineScope) = suspendCoroutine<IndexInfo?> { continuation ->
        val callback = IndexInfoCallback(this, null, null, continuation, continuation, this, scope)
        model.apiService.getIndex(true).compose(ThreadSwitchTransformer).subscribe(callback)
        // The callback serves both as the subscriber and as the object handed to addDisposable.
        addDisposable(callback)
    }

    /** 邀请奖励 (invite/awardinfo) */
    suspend fun getInviteReward() = suspendCoroutine<IndexRewardInfo?> { continuation ->
        val callback = IndexRewardInfoCallback(this, null, null, continuation, continuation)
        // Same pattern as getIndex, but IndexRewardInfoCallback gets no scope or repository for
        // persistence.
        model.apiService.getAwardInfo("1").compose(ThreadSwitchTransformer).subscribe(callback)
        addDisposable(callback)
    }
}
