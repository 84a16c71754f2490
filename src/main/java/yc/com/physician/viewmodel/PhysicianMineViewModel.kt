/*
 * Backs the "mine" screen with a user-info LiveData, a display name derived from it, and a result
 * state for version info. During construction, userInfo is created before displayName is mapped
 * from it, then seeded from the user-info manager. getVersionInfo clears the state, then fetches
 * inside launchUnified and publishes either a data state or, through ErrorNotifier, an error into
 * the same LiveData.
 */
package yc.com.physician.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import shared.util.ErrorNotifier
import app.network.service.ApiClient
import app.physician.callback.PhysicianMineRepository
import app.physician.callback.PhysicianVersionRepository
import app.state.AboutState
import app.state.ResultState
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.model.bean.PhysicianVersionInfo
import yc.com.physician.utils.PhysicianUserInfoManager

/**
 * 我的页面 ViewModel
 */
class PhysicianMineViewModel : PhysicianBaseViewModel<ApiClient, PhysicianMineRepository>() {

    internal var _mineState = MutableLiveData<ResultState<AboutState>>()
    val mineState get() = _mineState

    // 版本仓库
    private val versionRepository: PhysicianVersionRepository? by lazy { PhysicianVersionRepository() }

    // 用户信息
    lateinit var userInfo: MutableLiveData<PhysicianUserInfo?>

    // 显示名称：昵称、脱敏后的手机号或“登录/注册”
    val displayName: LiveData<String?>

    init {
        userInfo = MutableLiveData()
        // userInfo must already be assigned here, since reading an unset lateinit property throws.
        displayName = Transformations.map(userInfo, DisplayNameMapper)

        // 初始化时设置用户信息
        userInfo.value = PhysicianUserInfoManager.instance.userInfo
    }

    override fun createRepository(): PhysicianMineRepository = PhysicianMineRepository()

    override fun releaseResources() {
        versionRepository?.release()
    }

    /**
     * 获取版本更新信息
     */
    fun getVersionInfo() {
        // Clearing first keeps an earlier version result from lingering while the request runs.
        _mineState.value = ResultState.EmptyState

        launchUnified(
            {
                // If the repository were null, a state holding a null version info is still
                // published.
                val versionInfo: PhysicianVersionInfo? = versionRepository?.fetchVersion()
                _mineState.value = ResultState.DataState(AboutState.AppVersionState(versionInfo))
            },
            { code, message -> ErrorNotifier.notifyError(code, message, _mineState) }
        )
    }

    /**
     * 用户信息到显示名称的映射器
     */
    internal object DisplayNameMapper : Function<PhysicianUserInfo?, String?> {
        override fun apply(input: PhysicianUserInfo?): String? {
            var value: String? = "登录/注册"
            if (input != null) {
                val mobile: String? = input.mobile
                if (mobile != null && mobile.length >= 4) {
                    // "13812345678" becomes "138" + "******" + "78"; a 4-character number repeats
                    // its middle characters, e.g. "1234" gives "123******34".
                    value = mobile.substring(0, 3) + "******" + mobile.substring(
                        mobile.length - 2,
                        mobile.length
                    )
                } else {
                    // Signed-in users with a missing or shorter mobile get an empty name rather
                    // than the login text.
                    value = ""
                }
                val nickname: String? = input.nickname
                // A non-empty nickname always replaces the masked mobile.
                if (!nickname.isNullOrEmpty()) {
                    value = input.nickname
                }
            }
            return value
        }
    }
}
