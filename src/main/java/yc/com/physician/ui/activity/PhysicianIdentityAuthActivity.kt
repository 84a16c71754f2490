/*
 * Verifies the signed-in user's phone before opening the bind-phone screen. It shows the stored
 * mobile masked and draws a local image captcha. A typed captcha and an SMS code are checked
 * before the raw phone is passed to UserActionViewModel. The view model's state LiveData, observed
 * in initViews, drives the loading dialog, the SMS button countdown and navigation. The phone and
 * verifyCode fields carry state between setup, captcha redraws and the click handlers.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import common.library.utils.captcha.CaptchaGenerator
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.state.ResultState
import app.state.ProfileState
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import app.physician.viewmodel.UserActionViewModel

class PhysicianIdentityAuthActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding?>() {

    /**
     * Each getter calls findViewById on every access; nothing is cached.
     */
    private val et_phone get() = findViewById<EditText>(R.id.et_phone)
    private val et_verifyCode get() = findViewById<EditText>(R.id.et_verifyCode)
    private val et_smsCode get() = findViewById<EditText>(R.id.et_smsCode)
    private val iv get() = findViewById<ImageView>(R.id.iv)
    private val tv_next get() = findViewById<TextView>(R.id.tv_next)
    private val tv_sms_code get() = findViewById<TextView>(R.id.tv_sms_code)

    /**
     * Holds the unmasked mobile that sendSms and verifyPhone receive. It stays empty if there is
     * no user info or no mobile.
     */
    private var phone = ""
    /**
     * The answer to the currently displayed captcha. Only loadCaptcha sets it.
     */
    private var verifyCode = ""

    override fun initViews() {
        setTitle("身份验证")
        PhysicianUserInfoManager.getInstance().userInfo?.let {
            // 手机号脱敏显示：保留前三位和后四位
            val phoneSensitive = it.mobile?.run {
                phone = this
                // For example, "13812345678" becomes "138****5678". A mobile shorter than four
                // characters is shown as empty.
                if (this.length >= 4) {
                    var start = this.substring(0, 3)
                    val end = this.substring(this.length - 4, this.length)
                    start + "****" + end
                } else ""
            } ?: ""

            et_phone.setText(phoneSensitive)
            // The field only displays the masked text. The value actually sent comes from phone,
            // so editing is blocked.
            et_phone.isEnabled = false
            et_phone.isFocusable = false
        }

        (getViewModel() as UserActionViewModel?)?.apply {
            // The observer is registered before any click handler can fire, so every result of
            // sendSms or verifyPhone reaches update.
            userActionState?.observe(
                this@PhysicianIdentityAuthActivity,
                Observer(this@PhysicianIdentityAuthActivity::update)
            )
        }

        // A captcha is drawn up front so verifyCode is filled before the first tap on next.
        iv.setImageBitmap(loadCaptcha())
        tv_next.clickWithTrigger {
            val verifyCodeNumber = et_verifyCode.text.toString().trim()
            val localCodeNumber = et_smsCode.text.toString().trim()
            if (TextUtils.isEmpty(verifyCodeNumber)) return@clickWithTrigger toast("请输入验证码")
            // Both sides are upper-cased, so "ab3x" matches "AB3X". The captcha is checked before
            // the SMS code, and verifyPhone runs only when every check passes.
            if (!TextUtils.equals(verifyCodeNumber.toUpperCase(), verifyCode.toUpperCase())) {
                return@clickWithTrigger toast("请输入正确验证码")
            }
            if (TextUtils.isEmpty(localCodeNumber)) return@clickWithTrigger toast("请输入动态码")
            (getViewModel() as UserActionViewModel?)?.apply {
                verifyPhone(phone, localCodeNumber)
            }
        }

        iv.clickWithTrigger {
            // Redrawing replaces verifyCode, so a code typed for the previous image is rejected.
            iv.setImageBitmap(loadCaptcha())
        }

        tv_sms_code.clickWithTrigger {
            (getViewModel() as UserActionViewModel?)?.apply {
                // "verify" is sent as the purpose of the SMS request.
                sendSms(phone, "verify")
            }
        }

    }

    /**
     * 更新UI
     */
    private fun update(it: ResultState<ProfileState>) {

        // EmptyState shows the loading dialog and ErrorState only hides it. Any other result type
        // is ignored.
        when (it) {
            is ResultState.EmptyState -> {
                //显示加载框
                showLoading()
            }
            is ResultState.ErrorState -> {
                hideLoading()
            }
            is ResultState.DataState -> {

                when (val data = it.data) {
                     is ProfileState.ProfileLoaded -> {
                         // Successful verification opens the bind-phone screen and closes this
                         // one.
                         startActivity(Intent(this@PhysicianIdentityAuthActivity,PhysicianBindPhoneActivity::class.java))
                          finish()
                         hideLoading()

                    }
                    is ProfileState.ProfileTokenState -> {
                        toast(data.token)
                        // This state follows an SMS send. Its token text is toasted and the SMS
                        // button starts counting down.
                        startCountdown(tv_sms_code)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun getLayoutId() = R.layout.activity_bind_phone

    /**
     * The factory builds a UserActionViewModel, which the casts in initViews rely on.
     */
    override fun createViewModel(): PhysicianBaseViewModel<*, *> =
        ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(UserActionViewModel::class.java)
        ).get(UserActionViewModel::class.java)

    /**
     * 加载验证码
     */
    fun loadCaptcha(): Bitmap? {
        // The code is read after createBitmap and stored in verifyCode, which the next-button
        // check compares against.
        val instance = CaptchaGenerator.getInstance()
        val bitmap = instance.createBitmap()
        verifyCode = instance.code
        return bitmap
    }
}
