/*
 * View model that sends a profile update through the repository's API client and publishes the
 * outcome as LiveData. changeUserInfo runs inside launchUnified and suspends until the callback
 * observer resumes the continuation with the returned user info. It then writes a DataState to
 * _changeState. When a CoroutineException is raised, its code and message go to ErrorNotifier
 * together with that same LiveData. Uploads use a separate repository, which releaseResources
 * frees after the base class has released the main repository.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.scheduling.ThreadSwitchTransformer
import app.network.service.ApiClient
import app.physician.callback.PhysicianChangeUserInfoRepository
import app.physician.callback.PhysicianUploadRepository
import app.physician.callback.PhysicianUserInfoCallback
import app.state.ResultState
import app.state.UserInfoState
import kotlin.coroutines.suspendCoroutine
import shared.util.ErrorNotifier
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.repository.PhysicianBaseRepository

class PhysicianChangeUserInfoViewModel : PhysicianBaseViewModel<ApiClient, PhysicianChangeUserInfoRepository>() {

    //上传repository，与修改信息 repository分离
    val uploadRepository by lazy { PhysicianUploadRepository() }

    //修改结果的状态，在任何请求写入之前就已存在
    internal val _changeState = MutableLiveData<ResultState<UserInfoState>>()

    /**
     * This is a read-only view of _changeState, so observers cannot write results themselves.
     */
    val changeState: LiveData<ResultState<UserInfoState>>
        get() = _changeState

    override fun createRepository(): PhysicianChangeUserInfoRepository = PhysicianChangeUserInfoRepository()

    /**
     * This is called from the base onCleared, right after the main repository has been released.
     */
    override fun releaseResources() {
        uploadRepository?.release()
    }

    //change 请求.
    fun changeUserInfo(face: String? = null, nickname: String? = null, birthday: String? = null, sex: Int? = null, signature: String? = null) {
        launchUnified(
            {
                val data = getRepository()?.let { repository ->
                    suspendCoroutine<PhysicianUserInfo?> { continuation ->
                        val client = repository.model
                        if (client != null) {
                            // Every field is optional, and any that are left null are passed to
                            // the API call unchanged.
                            val stream = client.apiService.updPersonalInfo(face, nickname, birthday, sex, signature)
                            if (stream != null) {
                                val scheduled = stream.compose(ThreadSwitchTransformer)
                                val observer = PhysicianUserInfoCallback(repository, null, null, continuation, continuation)
                                scheduled.subscribe(observer)
                                // The observer is registered with the repository, so the
                                // subscription is tracked together with that repository.
                                PhysicianBaseRepository.addDisposable(repository, observer)
                            }
                        }
                    }
                }

                // viewModelScope runs on the main dispatcher, so after the continuation resumes,
                // setting value here happens on the main thread.
                _changeState.value = ResultState.DataState(UserInfoState.UserInfoLoaded(data))
            }, { code: Int, msg: String? ->
                ErrorNotifier.notifyError(code, msg, _changeState)
            })
    }
}
