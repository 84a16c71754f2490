/*
 * Checks that repository callbacks resume the coroutine waiting on them when the server answers.
 * Each case builds a callback around a Continuation whose resume handler only records the Result.
 * It feeds one ResultInfo through onNext and then reads what was recorded. Code 1 with no data
 * must resume successfully with null, an empty list, or, for the token callback, the phone it was
 * given. Code 0 must resume with a failure that carries the server message, or with a
 * CoroutineException for the other-device answer. The result is read right after onNext returns,
 * so the callback has to resume the caller before onNext returns.
 */
package app.physician.callback

import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.model.bean.PhysicianAboutInfo
import yc.com.physician.model.bean.IndexRewardInfo
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.repository.PhysicianIndexRepository
import yc.com.physician.repository.IndexInfoCallback
import yc.com.physician.repository.AboutInfoCallback
import yc.com.rthttplibrary.bean.ResultInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** A success that carries no data (code 1, data null), and a failure, still resume the caller that waits on the callback. */
@RunWith(RobolectricTestRunner::class)
class CallbackResumeTest {
    private val repository = AccountRepository()

    /** what the callback made of the empty success, or null when it left the caller waiting */
    private fun <T> resumedWith(code: Int = 1, msg: String = "ok", callback: (Continuation<T>) -> app.base.callback.BaseCallback<*, *>): Result<T>? {
        // This stays null unless the callback calls resumeWith before onNext returns, and the
        // callers' !! then fails the test.
        var result: Result<T>? = null
        // The continuation suspends nothing; its resumeWith only stores the Result. Only code and
        // msg are set on the ResultInfo, and its data is never filled in.
        callback(Continuation(EmptyCoroutineContext) { result = it }).onNext(ResultInfo<Any>().apply { this.code = code; this.msg = msg })
        return result
    }

    @Test
    fun successWithoutDataResumesTheCaller() {
        // getOrThrow rethrows a failure, so each line checks both that the caller was resumed with
        // success and what value it got.
        assertEquals(null, resumedWith<PhysicianUserInfo?> { PhysicianUserInfoCallback(repository, null, null, it, it) }!!.getOrThrow())
        assertEquals(null, resumedWith<PhysicianUserInfo?> { SaveUserInfoCallback(repository, null, null, it, it) }!!.getOrThrow())
        // The expected value is the phone passed to the callback, not anything from the server,
        // because the answer carries no data.
        assertEquals("13800000001", resumedWith<String> { UserTokenCallback(repository, null, null, it, it, repository, "13800000001", null) }!!.getOrThrow())
        assertEquals(null, resumedWith<IndexRewardInfo?> { IndexRewardInfoCallback(repository, null, null, it, it) }!!.getOrThrow())
        // A list result resumes with an empty list rather than null.
        assertEquals(emptyList<PhysicianSubjectRecordInfo>(), resumedWith<List<PhysicianSubjectRecordInfo>> { SubjectRecordListRetryCallback(repository, null, null, it, it) }!!.getOrThrow())
        val index = PhysicianIndexRepository()
        assertEquals(null, resumedWith<IndexInfo?> { IndexInfoCallback(index, null, null, it, it, index, MainScope()) }!!.getOrThrow())
    }

    @Test
    fun failuresResumeTheCallerWithTheError() {
        // For code 0 with a message, the failure's exception carries the server's msg text
        // unchanged.
        val refused = resumedWith<String?>(0, "请输入正确的手机号") { SimpleStringCallback(repository, null, null, it) }!!
        assertEquals("请输入正确的手机号", refused.exceptionOrNull()!!.message)
        val elsewhere = resumedWith<PhysicianAboutInfo?>(0, "Token不同,请重新登录") { // logged in on another device
            AboutInfoCallback(repository, null, null, it, it, PhysicianMineRepository(), MainScope())
        }!!
        // Only the exception's type is checked here, not its message.
        assertTrue(elsewhere.exceptionOrNull() is CoroutineException)
    }
}
