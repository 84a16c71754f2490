/*
 * Turns the about-info request's callback into a coroutine result. On error it resumes
 * errorContinuation with a CoroutineException. If the code is 0 and the message contains
 * "Token不同", it first marks the token invalid and broadcasts. On success it stores the result in
 * the PhysicianAboutInfoManager singleton on the IO dispatcher, then resumes the waiting
 * continuation. The caller therefore resumes only after the manager has been updated.
 */
package yc.com.physician.repository

import com.alibaba.fastjson.JSON
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.physician.callback.PhysicianMineRepository
import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianAboutInfo
import yc.com.physician.utils.PhysicianAboutInfoManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** 获取关于我们 */
class AboutInfoCallback(private val baseRepository: PhysicianBaseRepository<*>,
                        view: ILoadingView?,
                        showPageView: ILoadingView?,
                        private val continuation: Continuation<PhysicianAboutInfo?>,
                        private val errorContinuation: Continuation<*>,
                        mineRepository: PhysicianMineRepository,
                        private val scope: CoroutineScope) : BaseCallback<PhysicianAboutInfo?, Void?>(null) {

    override fun onError(errorCode: Int, message: String?) {
        // A token mismatch is detected only by error code 0 together with this substring in the
        // message. Any other code or message takes the plain error branch.
        if (errorCode == 0 && message != null && message.contains("Token不同")) {
            PhysicianAPP.isTokenInvalid = true
            // The global flag is set before the broadcast, so code that reacts to the broadcast
            // already sees isTokenInvalid as true.
            baseRepository.sendOnlineBroadcast()
            errorContinuation.resumeWithException(CoroutineException(errorCode, message))
        } else {
            errorContinuation.resumeWithException(CoroutineException(errorCode, message))
        }
    }

    override fun onSuccess(entity: PhysicianAboutInfo?, message: String?) {
        scope.launch {
            withContext(Dispatchers.IO) {
                val aboutInfoManager: PhysicianAboutInfoManager = PhysicianAboutInfoManager.instance
                if (entity == null) {
                    // A null result still replaces the cached object with an empty
                    // PhysicianAboutInfo. aboutInfoStr is not touched and keeps whatever it held
                    // before.
                    aboutInfoManager.aboutInfo = PhysicianAboutInfo()
                } else {
                    aboutInfoManager.aboutInfo = entity
                    try {
                        // If serialization throws, the exception is swallowed. aboutInfo is
                        // already updated, but aboutInfoStr stays stale.
                        val aboutInfoStr: String = JSON.toJSONString(entity)
                        aboutInfoManager.aboutInfoStr = aboutInfoStr
                    } catch (exception: Exception) {
                        exception.message
                    }
                }
            }

            // The caller gets the original entity, not the empty placeholder, so a null response
            // still resumes with null.
            continuation.resume(entity)
        }
    }
}
