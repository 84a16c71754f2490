package yc.com.physician.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lib.net.http.RetrofitHttpRequest
import app.physician.args.PhysicianMineFragment
import app.physician.callback.PhysicianLoginRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stub.ApiStubServer
import yc.com.physician.R
import yc.com.physician.ui.dialog.PhysicianExitExamFragment
import yc.com.physician.ui.fragment.PhysicianAuthCodeFragment
import yc.com.physician.utils.PhysicianUserInfoManager

/** Login by phone and SMS code from the login screen that startLoginIfNeeded opens, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class PhysicianLoginMainActivityTest {
    private val phone = "13800000000"
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        PhysicianUserInfoManager.instance.clear() // logged out, as the app's logout leaves it
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 40 s, running the main looper between checks so callbacks from the stub's
     * replies are delivered. It does not fail on a timeout; the next assert reports that.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** opens the login screen, goes to the phone page and asks for a code: the code page is up, the SMS sent */
    private fun openCodePage(opened: Intent? = null, phone: String = this.phone): PhysicianLoginMainActivity {
        val activity = Robolectric.buildActivity(PhysicianLoginMainActivity::class.java, opened).setup().get()
        val other = activity.findViewById<TextView>(R.id.tv_other_login)!!
        assertEquals("其他手机号登录", other.text.toString())
        other.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.tv_login_btn)!!.performClick()
        // The first click, with no phone typed yet, is refused with a toast.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        activity.findViewById<CheckBox>(R.id.cb)!!.isChecked = true
        activity.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        Thread.sleep(700) // the button takes one click per 600 ms
        activity.findViewById<TextView>(R.id.tv_login_btn)!!.performClick()
        // Typing can only start once the stub has recorded the SMS and the code page's view
        // exists. The page is a nested fragment, hence the recursive search.
        idleUntil { server.smsCode(phone) != null && fragments(activity.supportFragmentManager).any { it is PhysicianAuthCodeFragment && it.view != null } }
        return activity
    }

    /**
     * Depth-first list of every fragment, including children of children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun typeCode(activity: PhysicianLoginMainActivity, code: String) {
        val dialog = fragments(activity.supportFragmentManager).first { it is PhysicianAuthCodeFragment }.requireView()
        // Each box gets one character of the code. trim turns a space into an empty box, so six
        // spaces clear all six boxes.
        listOf(R.id.et_first, R.id.et_second, R.id.et_three, R.id.et_four, R.id.et_five, R.id.et_six)
            .forEachIndexed { i, id -> dialog.findViewById<EditText>(id)!!.setText(code[i].toString().trim()) }
    }

    /** from the Mine tab: an empty phone number and a wrong code are refused; the code the stub sent logs a new user in,
     *  closes the screen and Mine shows the user; a logout from settings brings the prompt back */
    @Test
    fun smsCodeLogin() {
        val main = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_mine_container)!!.performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<PhysicianMineFragment>().single()
        val name = mine.binding!!.userNameText
        idleUntil { name.text.isNotEmpty() }
        assertEquals("登录/注册", name.text.toString())
        name.performClick()
        val newPhone = "13977778888"
        val activity = openCodePage(shadowOf(main).nextStartedActivity, newPhone)
        val right = server.smsCode(newPhone)!!
        // Reset so the wait below sees only the toast for the wrong code.
        ShadowToast.reset()
        // Whatever code the stub sent, a six-digit code different from it is typed, so this
        // attempt is always wrong.
        typeCode(activity, if (right == "000000") "111111" else "000000")
        idleUntil { ShadowToast.getLatestToast() != null }
        assertFalse(activity.isFinishing)
        assertFalse(PhysicianUserInfoManager.instance.isLoggedIn())
        // Empties every box before the right code is typed.
        typeCode(activity, "      ")
        typeCode(activity, right)
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(PhysicianUserInfoManager.instance.isLoggedIn())
        // The expected name ends with the new phone's last four digits, 8888.
        idleUntil { name.text.toString() == "用户8888" }
        assertEquals("用户8888", name.text.toString())

        val row = mine.requireView().findViewById<View>(R.id.mineItemLayout_setting)!!
        assertEquals("设置", row.findViewById<TextView>(R.id.tv_mine_item_name)!!.text.toString())
        row.performClick()
        val settings = Robolectric.buildActivity(PhysicianSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val exit = settings.findViewById<TextView>(R.id.tv_setting_exit)!!
        assertEquals("退出登录", exit.text.toString())
        exit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (settings.supportFragmentManager.fragments.first { it is PhysicianExitExamFragment } as PhysicianExitExamFragment).binding.tvConfirm.performClick()
        idleUntil { name.text.toString() == "登录/注册" }
        assertEquals("登录/注册", name.text.toString())
    }

    /** a second code login for the phone elsewhere: the next request, with the old token, shows the conflict dialog */
    @Test
    fun loginElsewhereShowsConflict() {
        val login = openCodePage()
        typeCode(login, server.smsCode(phone)!!)
        idleUntil { login.isFinishing }
        // A second client logs the same phone in again, so the token this app holds is no longer
        // the latest.
        val elsewhere = PhysicianLoginRepository().model.apiService
        elsewhere.sendSms(phone, "login", false).blockingFirst()
        elsewhere.loginByCode(phone, server.smsCode(phone), 1).blockingFirst()
        val messages = Robolectric.buildActivity(PhysicianOfficialMessageActivity::class.java).setup().get()
        // Opening a screen that makes a request with the old token is enough to bring up the
        // dialog.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands the click over through its handler
        // The login screen may be started from the activity or from the application, so both are
        // checked.
        val next = shadowOf(messages).nextStartedActivity ?: shadowOf(messages.application).nextStartedActivity
        assertEquals(PhysicianLoginMainActivity::class.java.name, next.component!!.className)
        assertFalse(PhysicianUserInfoManager.instance.isLoggedIn())
    }

    /** one-key login: the carrier check fails (stand-in), the app shows its message and the SMS login stays the way in */
    @Test
    fun oneKeyLoginFailsWithTheAppsMessage() {
        val activity = Robolectric.buildActivity(PhysicianLoginMainActivity::class.java).setup().get()
        activity.findViewById<CheckBox>(R.id.cb)!!.isChecked = true
        // Runs anything the checkbox change posted before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.tv_login_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("获取运营商配置信息失败,请尝试其他登录方式", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
