/*
 * Drives a physician login screen through two paths: a one-key phone-number login run by the
 * PhoneNumberAuthHelper SDK, and a user-info fetch. Every outcome is posted as a ResultState on
 * the single _loginState LiveData, which loginState exposes to observers. startOneKeyLogin
 * installs a token listener, configures the SDK and posts an idle state. The listener's result
 * codes lead to a token login task, to the code-login screen, or to a failure path. getUserInfo
 * turns a callback-based user request into a suspending call inside launchUnified and posts the
 * result as a UserLoginState.
 */
package yc.com.physician.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.scheduling.ThreadSwitchTransformer
import app.physician.callback.PhysicianLoginRepository
import app.physician.callback.SaveUserInfoCallback
import app.network.service.ApiClient
import app.state.LoginNumState
import app.state.LoginState
import app.state.ResultState
import app.util.AuthHelper
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject
import shared.util.ErrorNotifier
import yc.com.physician.model.bean.PhysicianConstants
import yc.com.physician.model.bean.PhysicianPhoneTokenInfo
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.repository.PhysicianBaseRepository
import kotlin.coroutines.suspendCoroutine

/**
 * The base view model is tied to ApiClient and PhysicianLoginRepository; createRepository supplies
 * the repository that getRepository later returns.
 */
class PhysicianLoginViewModel : PhysicianBaseViewModel<ApiClient, PhysicianLoginRepository>() {

    var message = MutableLiveData<String>()
    /**
     * Written through value from the SDK callbacks and from launchUnified blocks; loginState
     * returns this same instance, so observers see every state posted here.
     */
    internal val _loginState = MutableLiveData<ResultState<LoginState>>()
    @JvmField var checkedState = MutableLiveData<Boolean>()
    override fun createRepository(): PhysicianLoginRepository {
        return PhysicianLoginRepository()
    }

    override fun releaseResources() {}
    val loginState: MutableLiveData<ResultState<LoginState>> get() = _loginState
    fun getUserInfo(){
        // Failures inside the block go to the error lambda, which passes the code, the message and
        // _loginState to ErrorNotifier. If the repository is null, no request is made and a
        // UserLoginState carrying null is still posted.
        launchUnified(block = {
            val repository = getRepository()
            // Waits for the callback-based request to deliver the user info
            val result = if (repository == null) null else suspendCoroutine<PhysicianUserInfo?> { continuation ->
                val client = repository.model
                if (client != null) {
                    val call = client.apiService.getMyUserInfo("1")
                    if (call != null) {
                        // The request is composed with ThreadSwitchTransformer before subscribing,
                        // and the callback holds the continuation that it resumes with the user
                        // info.
                        val scheduled = call.compose(ThreadSwitchTransformer)
                        val callback = SaveUserInfoCallback(repository, null, null, continuation, continuation)
                        scheduled.subscribe(callback)
                        // The subscribed callback is registered with the repository through
                        // addDisposable.
                        PhysicianBaseRepository.addDisposable(repository, callback)
                    }
                }
            }
            _loginState.value = ResultState.DataState(
                LoginState.UserLoginState(
                    result
                )
            )
        }, error = { errorCode, errorMsg ->
            ErrorNotifier.notifyError(errorCode, errorMsg, _loginState)
        })
    }
    /** after the one-key token is saved: fetch the user, as the code login does */
    fun onLoginFinished() = getUserInfo()

    fun startOneKeyLogin() {
        val phoneNumberAuthHelper: PhoneNumberAuthHelper? =
            PhoneNumberAuthHelper.getInstance(getApplication(), object : TokenResultListener {
                // The JSON payload is parsed into PhysicianPhoneTokenInfo, and the code branches
                // on its code field. A code with no branch, or any exception during parsing or
                // handling, falls through to onTokenFailed with the raw string.
                override fun onTokenSuccess(s: String) {
                    Log.d("onekeylogin", "onTokenSuccess")
                    try {
                        val tokenRet = com.alibaba.fastjson.JSON.parseObject(
                            s,
                            PhysicianPhoneTokenInfo::class.java
                        )
                        when (tokenRet.code) {
                            "600000" -> {
                                val application: Application = getApplication()
                                // For "600000", launchUnified runs a start-login task with the
                                // token, and a matching error handler receives the failures. The
                                // return that follows stops the later call to onTokenFailed.
                                launchUnified(
                                    block = PhysicianLoginViewModelStartLoginWithTokenTask(
                                        this@PhysicianLoginViewModel, tokenRet.token, application, this
                                    ),
                                    error = PhysicianLoginViewModelStartLoginWithTokenErrorHandler(
                                        this@PhysicianLoginViewModel, application, this
                                    )
                                )
                                return
                            }
                            "600001" -> {
                                // "600001" only posts LoginNumSent and does not report a failure.
                                _loginState.value = ResultState.DataState(
                                    LoginState.NumLoginState(LoginNumState.LoginNumSent.instance)
                                )
                                return
                            }
                            "600024" -> {
                                // "600024" posts LoginNumFailed and then opens code login through
                                // AuthHelper.
                                _loginState.value = ResultState.DataState(
                                    LoginState.NumLoginState(LoginNumState.LoginNumFailed.instance)
                                )
                                val application: Application = getApplication()
                                AuthHelper.openCodeLogin(application, this)
                                return
                            }
                            else -> {}
                        }
                        onTokenFailed(s)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onTokenFailed(s)
                    }
                }


                override fun onTokenFailed(s: String) {
                    Log.i("onekeylogin", "onTokenFailed: $s")
                    // Parsing here is allowed to fail. In that case tokenRet is null, so showError
                    // receives "000001" and a null message.
                    val tokenRet: PhysicianPhoneTokenInfo? = try {
                        com.alibaba.fastjson.JSON.parseObject(
                            s,
                            PhysicianPhoneTokenInfo::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    AuthHelper.showError(tokenRet?.code ?: "000001", tokenRet?.msg)
                    // After the error is shown, the loading view is hidden, the auth listener is
                    // set to null, and LoginNumVerified is posted.
                    PhoneNumberAuthHelper.getInstance(getApplication(), this).hideLoginLoading()
                    PhoneNumberAuthHelper.getInstance(getApplication(), this).setAuthListener(null)
                    _loginState.value = ResultState.DataState(
                        LoginState.NumLoginState(LoginNumState.LoginNumVerified.instance)
                    )
                }
            })

        // The SDK is configured only after getInstance has received the token listener. The app id
        // is set, the environment is checked for the login service, and the click listener is
        // installed.
        phoneNumberAuthHelper?.setAuthSDKInfo(PhysicianConstants.ALI_PHONE_SDK_APPID)
        phoneNumberAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        phoneNumberAuthHelper?.setUIClickListener(object : AuthUIControlClickListener {
            override fun onClick(code: String?, context: Context?, jsonObj: String?) {
                // "700001" posts BackState and returns before the JSON payload is read.
                if (code == "700001") {
                    _loginState.value = ResultState.DataState(
                        LoginState.BackState.instance
                    )
                    return
                }
                // The service-terms warning appears only when the code is "700002", the payload
                // has isChecked, and isChecked is false.
                val `object` = JSONObject(jsonObj)
                if (`object`.has("isChecked")) {
                    val isChecked = `object`.getBoolean("isChecked")
                    if (code == "700002" && !isChecked) {
                        AuthHelper.showError(code, "请同意服务条款")
                    }
                }
            }
        })
        // Idle is posted once setup is done, and later SDK callbacks overwrite it with their own
        // states.
        _loginState.value = ResultState.DataState(
            LoginState.NumLoginState(LoginNumState.LoginNumIdle.instance)
        )
    }
}
