/*
 * Lets the user bind a new phone number, gated by a captcha image drawn on the device and an SMS
 * code. initViews draws the first captcha, wires three click handlers and subscribes update to the
 * view model's userActionState. The next button checks the captcha locally before it launches the
 * bind task, while the SMS button launches a send task straight away. Results come back only
 * through update, which either stores the returned value as the user's mobile and closes the
 * screen, or starts the countdown on the SMS button.
 */
package yc.com.physician.ui.activity

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import common.library.utils.captcha.CaptchaGenerator
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.state.ResultState
import app.state.ProfileState
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import app.physician.viewmodel.UserActionViewModel
import yc.com.physician.viewmodel.UserActionViewModelBindPhoneTask
import yc.com.physician.viewmodel.UserActionViewModelBindPhoneErrorHandler
import yc.com.physician.viewmodel.UserActionViewModelSendSmsTask
import yc.com.physician.viewmodel.UserActionViewModelSendSmsErrorHandler

class PhysicianBindPhoneActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding?>() {

    // layout resource id
    override fun getLayoutId() = R.layout.activity_bind_phone

    /**
     * Holds the code of the captcha image on screen; every refreshCaptcha call replaces it, so a
     * check made after a refresh uses the new code.
     */
    var captchaCode = "" //验证码

    /**
     * Draws a new captcha and reads the generator's code after createBitmap, so captchaCode takes
     * whatever code that call left in the generator.
     */
    fun refreshCaptcha(): Bitmap {
        val instance = CaptchaGenerator.getInstance()
        val bitmap = instance.createBitmap()
        captchaCode = instance.code
        return bitmap
    }

    override fun initViews() {
        setTitle("绑定新手机")
        (getViewModel() as UserActionViewModel?)?.userActionState?.observe(this, Observer(::update))

        // The first captcha is drawn here, so captchaCode is set before any submit can compare
        // against it.
        findViewById<ImageView>(R.id.iv).setImageBitmap(refreshCaptcha())

        findViewById<TextView>(R.id.tv_next).clickWithTrigger {
            val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
            val verifyCode = findViewById<EditText>(R.id.et_verifyCode).text.toString().trim()
            val smsCode = findViewById<EditText>(R.id.et_smsCode).text.toString().trim()


            // Checks run in order and stop at the first failure: empty captcha, wrong captcha,
            // then empty SMS code. The bind task is launched only when all three pass.
            when {
                TextUtils.isEmpty(verifyCode) -> "请输入验证码".toast()
                // Both sides are upper-cased before the compare, so typing "ab3k" for a captcha of
                // "AB3K" passes.
                !TextUtils.equals(verifyCode.toUpperCase(), captchaCode.toUpperCase()) -> "请输入正确验证码".toast()
                TextUtils.isEmpty(smsCode) -> "请输入动态码".toast()
                else ->
                    (getViewModel() as UserActionViewModel?)?.run {
                        // The bind result arrives later through userActionState and is handled in
                        // update, not here.
                        launchUnified(
                                UserActionViewModelBindPhoneTask(this, phone, smsCode),
                                UserActionViewModelBindPhoneErrorHandler(this)
                        )
                    }
            }
        }

        findViewById<ImageView>(R.id.iv).clickWithTrigger {
            findViewById<ImageView>(R.id.iv).setImageBitmap(refreshCaptcha())
        }

        findViewById<TextView>(R.id.tv_sms_code).clickWithTrigger {
            val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
            (getViewModel() as UserActionViewModel?)?.run {
                // Sends the request with the trimmed phone text and the "newmobile" tag as its
                // third argument.
                launchUnified(
                        UserActionViewModelSendSmsTask(this, phone, "newmobile"),
                        UserActionViewModelSendSmsErrorHandler
                )
            }
        }
    }

    override fun createViewModel() =
            ViewModelProvider(
                    this,
                    PhysicianBaseViewModel.ClazzViewModelFactory(UserActionViewModel::class.java)
            )[UserActionViewModel::class.java]

    /**
     * Errors show their message. A ProfileNameState ends the flow and a ProfileTokenState starts
     * the countdown. All other states are ignored.
     */
    private fun update(state: ResultState<ProfileState>) {
        when (state) {
            is ResultState.ErrorState -> {
                state.message.toast()
            }

            is ResultState.DataState -> {
                when (val r = state.data) {
                    is ProfileState.ProfileNameState -> {
                        val name = r.name

                        // The returned name is written into the cached user's mobile and the
                        // object is assigned back to the manager. If no user is cached, apply is
                        // skipped and null is assigned back.
                        PhysicianUserInfoManager.instance.userInfo?.apply {
                            mobile = name
                        }.run {
                            PhysicianUserInfoManager.instance.userInfo = this
                        }

                        finish()
                    }

                    is ProfileState.ProfileTokenState -> {
                        r.token.toast()
                        // The countdown runs on the SMS-code button, the same view whose click
                        // sent the request.
                        startCountdown(findViewById<TextView>(R.id.tv_sms_code))
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }


}
