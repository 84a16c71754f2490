package app.physician.callback

import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.model.bean.IndexRewardInfo
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.repository.PhysicianIndexRepository
import yc.com.physician.repository.PhysicianIndexRepositoryGetIndexInlinedSuspendCoroutineLambda1
import yc.com.rthttplibrary.bean.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** A success that carries no data (code 1, data null) still resumes the caller that waits on the callback. */
@RunWith(RobolectricTestRunner::class)
class CallbackResumeTest {
    private val repository = AccountRepository()

    /** what the callback made of the empty success, or null when it left the caller waiting */
    private fun <T> resumedWith(callback: (Continuation<T>) -> app.base.callback.BaseCallback<*, *>): Result<T>? {
        var result: Result<T>? = null
        callback(Continuation(EmptyCoroutineContext) { result = it }).onNext(ResultInfo<Any>().apply { code = 1; msg = "ok" })
        return result
    }

    @Test
    fun successWithoutDataResumesTheCaller() {
        assertEquals(null, resumedWith<PhysicianUserInfo?> { PhysicianUserInfoCallback(repository, null, null, it, it) }!!.getOrThrow())
        assertEquals(null, resumedWith<PhysicianUserInfo?> { UserInfoCallback2(repository, null, null, it, it) }!!.getOrThrow())
        assertEquals("13800000001", resumedWith<String> { UserTokenCallback(repository, null, null, it, it, repository, "13800000001", null) }!!.getOrThrow())
        assertEquals(null, resumedWith<IndexRewardInfo?> { RewardInfoCallback2(repository, null, null, it, it) }!!.getOrThrow())
        assertEquals(emptyList<PhysicianSubjectRecordInfo>(), resumedWith<List<PhysicianSubjectRecordInfo>> { SubjectRecordListRetryCallback(repository, null, null, it, it) }!!.getOrThrow())
        val index = PhysicianIndexRepository()
        assertEquals(null, resumedWith<IndexInfo?> { PhysicianIndexRepositoryGetIndexInlinedSuspendCoroutineLambda1(index, null, null, it, it, index, MainScope()) }!!.getOrThrow())
    }
}
