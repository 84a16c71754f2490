/*
 * Drives the login screen. initViews wires the views, requests the phone-state permission and
 * subscribes update to the login view model's loginState. update toasts errors, finishes on a user
 * login, and shows or hides the loading dialog as the one-tap number login moves through its
 * stages. Agreement links open a web page whose text comes from the cached about info. Back
 * navigation pops the navigation host first and closes the activity only when nothing is left to
 * pop.
 */
package yc.com.physician.ui.activity

import android.Manifest
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import app.physician.listener.PhoneNumberFetcher
import app.physician.listener.PhysicianLoginCheckedChangeListener
import app.scheduling.AppUtils
import app.util.PreferenceDelegate
import permission.PermissionHelper
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import app.state.LoginNumState
import app.state.LoginState
import app.state.ResultState
import yc.com.physician.utils.PhysicianAboutInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianLoginViewModel

class PhysicianLoginMainActivity : PhysicianBaseActivity<PhysicianLoginViewModel, ViewDataBinding>() {
    // 使用ViewModel工厂模式创建ViewModel
    override fun createViewModel(): PhysicianLoginViewModel {
        // ViewModelProvider scoped to this activity keeps one PhysicianLoginViewModel across
        // configuration changes, built by the class-based factory.
        return ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianLoginViewModel::class.java)
        ).get(PhysicianLoginViewModel::class.java)
    }

    /**
     * Reads and writes of this property go through PreferenceDelegate under the key phone.
     */
    var phone by PreferenceDelegate("phone", "")

    // 延迟初始化PermissionHelper
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper()
    }

    override fun initViews() {
        hideDivider()
        // 设置观察者，监听登录状态变化
        getLoginViewModel(this)?.loginState?.observe(this, Observer(this::update))
        // 设置应用名称
        findViewById<TextView>(R.id.tv_app_name).text = AppUtils.getAppName(this)

        // observeOnce delivers at most one value from the code_login_success channel, and on it
        // the view model is asked for user info.
        PhysicianLiveDataBus.instance.getChannel<String>("code_login_success").observeOnce(this, Observer<String> { s ->
            toast("")
            // 登录成功后获取用户信息
            getLoginViewModel(this)?.getUserInfo()
        })
        // The permission list is set on the helper before the request. PhoneNumberFetcher is the
        // callback for the outcome.
        permissionHelper.setPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE))
        // 请求电话权限
        permissionHelper.requestPermissions(this, PhoneNumberFetcher(this))
        // 设置用户协议和隐私政策点击事件
        findViewById<TextView>(R.id.tv_user_protocol).clickWithTrigger {
            // Type 2 takes the yonghu branch of getAgreementText, while the other link passes 1
            // for yinsi.
            PhysicianWebActivity.start(
                this,
                "",
                getAgreementText(this, "", 2)
            )
        }

        findViewById<TextView>(R.id.tv_private_policy).clickWithTrigger {
            PhysicianWebActivity.start(
                this,
                "",
                getAgreementText(this, "", 1)
            )
        }
        // 设置复选框选中状态变化监听器
        findViewById<CheckBox>(R.id.cb).setOnCheckedChangeListener(PhysicianLoginCheckedChangeListener(this))
        // 设置返回按钮点击事件
        findViewById<RelativeLayout>(R.id.rl_back).clickWithTrigger {
            onSupportNavigateUp()
        }
    }

    // 处理登录请求结果
    private fun update(result: ResultState<LoginState>) {
        // A DataState is cast to LoginState, and any other ResultState is ignored.
        if (result is ResultState.ErrorState) {
            toast(result.message)
        } else if (result is ResultState.DataState<*>) {
            when (val data = result.data as LoginState?) {
                is LoginState.UserLoginState -> {
                    finish()
                }
                is LoginState.NumLoginState -> {
                    when (data.numLoginState) {
                        is LoginNumState.LoginNumIdle -> {
                            // Without a loading dialog the state change is dropped silently.
                            val dialog = loadingDialog ?: return
                            dialog.showLoading("")
                        }
                        is LoginNumState.LoginNumSent -> {
                            val dialog = loadingDialog ?: return
                            dialog.showLoading("开启一键登录...")
                        }
                        is LoginNumState.LoginNumFailed, is LoginNumState.LoginNumVerified -> {
                            val dialog = loadingDialog ?: return
                            dialog.hideLoading()
                        }
                        else -> {
                        }
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Returns yinsi for type 1 and yonghu for any other type. It falls back to s1 when that
         * text or the whole about info is null or empty, so type 2 with yonghu null returns s1.
         */
        private fun getAgreementText(
            activity: PhysicianLoginMainActivity,
            s1: String,
            type: Int
        ): String {
            var sy = s1
            var aboutInfo = PhysicianAboutInfoManager.getInstance().aboutInfo
            if (type == 1) {
                var s = aboutInfo?.yinsi
                if (TextUtils.isEmpty(s)) {
                    return sy
                } else {
                    sy = s!!
                    return sy
                }
            } else {
                var s = aboutInfo?.yonghu
                if (TextUtils.isEmpty(s)) {
                    return sy
                } else {
                    sy = s!!
                    return sy
                }
            }
        }

        @JvmStatic
        fun getLoginViewModel(activity: PhysicianLoginMainActivity): PhysicianLoginViewModel? {
            // Callers chain with ?., so a null view model turns their calls into no-ops.
            return activity.getViewModel()
        }
    }

    // 处理权限请求结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // The base class sees the result first, then the helper receives the request code of the
        // request made in initViews.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(this, requestCode)
    }

    override fun onSupportNavigateUp(): Boolean {
        val findNavController: Boolean =
            Navigation.findNavController(this, R.id.navHostFragment).navigateUp()
        // navigateUp is true when the host popped a destination. Otherwise the activity is
        // finished.
        if (findNavController) {
            return findNavController
        } else {
            finish()
        }
        return super.onSupportNavigateUp()
    }

    override fun isTopViewVisible(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_new
    }
}
