/*
 * Fetches the current user info with getMyUserInfo("1") and writes the result straight to
 * userInfo, without a ResultState wrapper. NullableUserInfoCallback holds the suspendCoroutine
 * continuation, and the write waits until it resumes the coroutine.
 */
package yc.com.physician.viewmodel

import app.physician.callback.PhysicianMineRepository
import app.physician.callback.NullableUserInfoCallback
import app.scheduling.ThreadSwitchTransformer
import kotlin.coroutines.suspendCoroutine
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.repository.PhysicianBaseRepository

/**
 * 获取用户信息
 */
class PhysicianMineViewModelGetUserInfoTask(
    private val viewModel: PhysicianMineViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repo: PhysicianMineRepository? = viewModel.getRepository()

        // A null repository makes info null, which clears userInfo.
        val info: PhysicianUserInfo? = if (repo == null) {
            null
        } else {
            suspendCoroutine { continuation ->
                val api = repo.model
                // With a null model or observable nothing subscribes, so the continuation stays
                // unresumed and userInfo keeps its old value.
                if (api != null) {
                    val observable = api.apiService.getMyUserInfo("1")
                    if (observable != null) {
                        val scheduled = observable.compose(ThreadSwitchTransformer)
                        val observer = NullableUserInfoCallback(repo, null, null, continuation, continuation)
                        scheduled.subscribe(observer)
                        PhysicianBaseRepository.addDisposable(repo, observer)
                    }
                }
            }
        }

        viewModel.userInfo.value = info
    }
}
