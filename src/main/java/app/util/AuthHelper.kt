/*
 * Configures and opens the gateway SDK's one-tap phone-number login page, and turns its result
 * codes into user-facing toasts. openCodeLogin gets the SDK helper bound to the caller's
 * TokenResultListener and builds an AuthUIConfig covering the status bar, nav bar, logo, number,
 * login button, switch-account link, privacy links and checkbox. It then applies that config and
 * requests a login token, so the outcome reaches that listener. showError takes a result code and
 * an optional message and shows the matching toast; the object keeps no state between calls.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import core.extension.view.toast
import yc.com.physician.R
import yc.com.physician.utils.PhysicianAboutInfoManager

object AuthHelper {

    /**
     * The listener given here is passed to getInstance, so the results of this token request are
     * delivered to it.
     */
    fun openCodeLogin(context: Context, tokenResultListener: TokenResultListener) {
        var authHelper: PhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener)
        // The two privacy link URLs are read from PhysicianAboutInfoManager on every call; if
        // aboutInfo is null, both URLs are passed as null.
        val uiConfig: AuthUIConfig = AuthUIConfig.Builder()
                // 状态栏
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_FULLSCREEN).setSloganText("")
                .setSloganTextColor(ContextCompat.getColor(context, R.color.my_info_yellow))
                .setSloganTextSizeDp(13)
                // nav bar
                .setNavText("")
                .setNavReturnImgPath("icon_back")
                .setLogoImgPath("logo")
                .setStatusBarColor(Color.BLACK)
                .setNavColor(Color.TRANSPARENT)
                .setNavReturnHidden(false)
                .setNavReturnImgWidth(9)
                .setNavReturnImgHeight(17)
                .setNavReturnScaleType(ImageView.ScaleType.FIT_CENTER) // 设置自带的导航返回图标scaletype
                .setLogoWidth(70) // logo图标的宽度
                .setLogoHeight(70) // logo图标的高度
                .setLogoScaleType(ImageView.ScaleType.FIT_CENTER) // 设置自带的logo图标scaletype
                .setLogoImgDrawable(ContextCompat.getDrawable(context, R.drawable.logo)) // logo图片
                .setNumberSizeDp(23) // 号码栏大小
                .setNumberColor(ContextCompat.getColor(context, R.color.white))
                // logo btn
                .setLogBtnText("本机号码一键登录") // 登陆按钮文字
                .setLogBtnWidth((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
                    val screenSize = Point().apply {
                        it.defaultDisplay.getSize(this)
                    }
                    // The button width is the display width in pixels minus a 43dp margin on each
                    // side, rounded to pixels; for example, width 1080 at density 3 gives (129 +
                    // 0.5).toInt() = 129, then 129 * 2 = 258, so the button is 822 wide.
                    screenSize.x - context.resources.displayMetrics.run { (43 * density + 0.5f).toInt() * 2 } // 计算左右两边间距
                })
                .setLogBtnHeight(42)
                .setLogBtnTextSizeDp(15) // 按钮文字大小
                // allow login by other ways
                .setSwitchAccText("其他手机号码登录") // 切换按钮文字
                .setSwitchAccTextColor(ContextCompat.getColor(context, R.color.base_color))
                .setSwitchAccTextSizeDp(14) // 切换按钮文字大小
                // private agreements
                .setAppPrivacyOne("《用户协议》", PhysicianAboutInfoManager.getInstance().aboutInfo?.yonghu)
                .setAppPrivacyTwo("《隐私政策》", PhysicianAboutInfoManager.getInstance().aboutInfo?.yinsi)
                .setPrivacyBefore("登录代表同意")
                // checkbox
                .setCheckboxHidden(false)
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, R.drawable.pic_agree))
                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, R.drawable.pic_refuse))
                .setCheckBoxWidth(22)
                .setCheckBoxHeight(22)
                .setLogBtnToastHidden(true)
                .create()


        // The config is applied before getLoginToken so the page opened by that call uses it;
        // 3_000 is the timeout value passed to the SDK.
        authHelper.setAuthUIConfig(uiConfig)
        authHelper.getLoginToken(context, 3_000)
    }

    /**
     * Codes not listed fall to the generic message with the code appended, while 700000, 700001,
     * 700003 and 700004 show nothing. msg is used only for 700002, where it is shown exactly as
     * received.
     */
    fun showError(code: String, msg: String?) {
        when (code) {
            "600002" -> {
                toast("唤起授权页失败,请尝试其他登录方式")
            }
            "600004" -> {
                toast("获取运营商配置信息失败,请尝试其他登录方式")
            }
            "600005" -> {
                toast("手机终端不安全,请尝试其他登录方式")
            }
            "600007" -> {
                toast("未检测到SIM卡,请检查SIM卡后重试")
            }
            "600008" -> {
                toast("移动网络未开启,请开启移动网络后重试")
            }
            "600009" -> {
                toast("无法判断运营商")
            }
            "600013" -> {
                // 600013 and 600014 show the same maintenance text and differ only in the code
                // prefix of the message.
                toast("60013 运营商维护升级，该功能不可用")
            }
            "600014" -> {
                toast("60014 运营商维护升级，该功能不可用")
            }
            "600015" -> {
                toast("请求超时,请尝试其他登录方式")
            }
            "600025" -> {
                toast("终端检测参数错误")
            }
            "700000" -> {
            }
            "700001" -> {
            }
            "700002" -> {
                toast(msg)
            }
            "700003" -> {
            }
            "700004" -> {
            }
            else -> {
                toast("一键登录失败,请尝试其他登录方式，错误代码：$code")
            }
        }
    }
}
