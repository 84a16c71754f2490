/*
 * Delivers a news list to a suspended coroutine and also caches it: onSuccess serializes the list
 * to JSON with fastjson and writes it under the headline_cate key through LocalCache before
 * resuming, while onError throws a CoroutineException through the result continuation.
 */
package app.physician.callback

import app.base.callback.BaseCallback
import app.base.view.ILoadingView
import app.util.LocalCache
import com.alibaba.fastjson.JSON
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.repository.PhysicianBaseRepository

class NewsListCachingCallback(private val repository: PhysicianBaseRepository<*>?, loadingView: ILoadingView?, retLoadingView: ILoadingView?, private val continuation: Continuation<List<PhysicianNewsInfo>>, private val resultContinuation: Continuation<*>) : BaseCallback<List<PhysicianNewsInfo>?, Void?>(null) {

    override fun onError(errorCode: Int, msg: String?) {
        // server reports a token mismatch
        if (0==errorCode && msg?.contains("Token不同")==true){
            PhysicianAPP.isTokenInvalid=true
            repository?.sendOnlineBroadcast()
            resultContinuation.resumeWithException(CoroutineException(errorCode, msg))
        }else{
            resultContinuation.resumeWithException(CoroutineException(errorCode, msg))
        }
    }

    override fun onSuccess(data: List<PhysicianNewsInfo>?, msg: String?) {
        // The cache write is requested before the !! check, so it is issued even when the list is
        // null and resuming then throws.
        LocalCache.writeFileAsync("headline_cate", JSON.toJSONString(data))
        continuation.resumeWith(Result.success(data!!))
    }
}
