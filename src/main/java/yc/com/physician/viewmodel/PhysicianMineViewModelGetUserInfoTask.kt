package yc.com.physician.viewmodel

import app.physician.callback.CommentRepository
import app.physician.callback.UserInfoCallback3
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
        val repo: CommentRepository? = viewModel.getRepository()

        val info: PhysicianUserInfo? = if (repo == null) {
            null
        } else {
            suspendCoroutine { continuation ->
                val api = repo.model
                if (api != null) {
                    val observable = api.apiService.getMyUserInfo("1")
                    if (observable != null) {
                        val scheduled = observable.compose(ThreadSwitchTransformer)
                        val observer = UserInfoCallback3(repo, null, null, continuation, continuation)
                        scheduled.subscribe(observer)
                        PhysicianBaseRepository.addDisposable(repo, observer)
                    }
                }
            }
        }

        viewModel.userInfo.value = info
    }
}
