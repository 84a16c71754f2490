/*
 * Walks the account screens (settings, profile editing, phone change and deletion) against an
 * ApiStubServer. It checks both what the screens show and what lands in the stub's users table.
 * setUp logs in through the API: it asks the stub to send a login SMS, reads the code back from
 * the stub, and stores the returned token and profile. The profile's id later finds the same user
 * row. Taps go through click, which waits past the screens' repeat-tap guard and drains the main
 * looper. next builds each newly started screen from the intent its opener launched.
 */
package yc.com.physician.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.lib.net.http.RetrofitHttpRequest
import app.physician.callback.PhysicianLoginRepository
import com.github.gzuliyujiang.wheelpicker.DatePicker
import common.library.utils.captcha.CaptchaGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.ApiStubServer
import ui.sheet.BaseSheetFragment
import yc.com.physician.R
import yc.com.physician.ui.dialog.PhysicianExitExamFragment
import yc.com.physician.utils.PhysicianUserInfoManager
import java.io.File

/** Settings, profile, phone change and account deletion against the stub, logged in as the seeded user. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val phone = "13800000000"
    private lateinit var server: ApiStubServer
    private lateinit var userId: String

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        // a fresh process: no bus observers left by earlier test classes' activities (they are never destroyed)
        forgetBusEvents()
        // Calling the API service directly, with blockingFirst, logs in synchronously without
        // opening any screen.
        val api = PhysicianLoginRepository().model.apiService
        // Clearing first means the login calls start from a logged-out user.
        PhysicianUserInfoManager.instance.clear()
        api.sendSms(phone, "login", false).blockingFirst()
        // The code comes from the stub's own record of what it sent to this phone.
        PhysicianUserInfoManager.instance.userToken = api.loginByCode(phone, server.smsCode(phone), 1).blockingFirst().data.token
        PhysicianUserInfoManager.instance.userInfo = api.getMyUserInfo("1").blockingFirst().data
        // The id ties the logged-in user to its row in the stub's users table.
        userId = PhysicianUserInfoManager.instance.userInfo!!.id!!
    }

    @After
    fun tearDown() = server.stop()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Unlike the About tests, this only runs messages that are already due and does not
            // move the looper clock forward.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /**
     * This returns null once the row is gone, which the deletion test relies on.
     */
    private fun user() = server.table("users").firstOrNull { it["id"].toString() == userId }

    private fun Activity.sub(id: Int) = findViewById<View>(id)!!.findViewById<TextView>(R.id.tv_mine_item_sub)!!.text.toString()

    private fun Activity.click(id: Int) {
        Thread.sleep(700) // one click per 600 ms
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each started screen can be
     * built only once.
     */
    private inline fun <reified A : Activity> next(from: Activity): A =
        Robolectric.buildActivity(A::class.java, shadowOf(from).nextStartedActivity).setup().get()

    /** the screen a settings row opens */
    private inline fun <reified A : Activity> fromSettings(row: Int): A {
        // Each call opens a new settings screen and follows the row's intent to the screen it
        // starts.
        val settings = Robolectric.buildActivity(PhysicianSettingActivity::class.java).setup().get()
        settings.click(row)
        return next(settings)
    }

    @Test
    fun logoutClearsTheUser() {
        val settings = Robolectric.buildActivity(PhysicianSettingActivity::class.java).setup().get()
        // Exit asks for confirmation in a dialog fragment before anything is cleared.
        settings.click(R.id.tv_setting_exit)
        val dialog = settings.supportFragmentManager.fragments.first { it is PhysicianExitExamFragment } as PhysicianExitExamFragment
        dialog.binding.tvConfirm.performClick()
        // Confirming both clears the stored user and closes settings.
        assertFalse(PhysicianUserInfoManager.instance.isLoggedIn())
        assertTrue(settings.isFinishing)
    }

    @Test
    fun clearCacheEmptiesTheCacheFolder() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // 4096 bytes in a nested folder make the cache row show a non-zero size before it is
        // cleared.
        File(cache, "pages").apply { mkdirs() }.resolve("page.html").writeText("x".repeat(4096))
        val settings = Robolectric.buildActivity(PhysicianSettingActivity::class.java).setup().get()
        // Before the tap the row does not read 0K; after it the row reads 0M and the cache folder
        // has no entries left.
        assertTrue(settings.sub(R.id.mil_setting_cache) != "0K")
        settings.click(R.id.mil_setting_cache)
        assertEquals("0M", settings.sub(R.id.mil_setting_cache))
        assertEquals(0, cache.listFiles()?.size ?: 0)
    }

    @Test
    fun profileFieldsAreStoredAndShown() {
        val profile = fromSettings<PhysicianPersonInfoActivity>(R.id.mil_setting_info)
        profile.click(R.id.mil_user_nickname)
        // The request is only peeked, so its intent can be handed to receiveResult later, while
        // next takes the started intent to build the name screen.
        val nameIntent = shadowOf(profile).peekNextStartedActivityForResult().intent
        val name = next<PhysicianChangeNameActivity>(profile)
        // A blank name is refused with a toast and the screen stays open.
        name.findViewById<EditText>(R.id.et_nick_name)!!.setText(" ")
        name.click(R.id.tv_right_name)
        assertEquals("昵称不能为空...", ShadowToast.getTextOfLatestToast())
        name.findViewById<EditText>(R.id.et_nick_name)!!.setText("小林")
        name.click(R.id.tv_right_name)
        until { name.isFinishing }
        // Robolectric does not pass results between activities by itself, so the name screen's
        // result intent is delivered to the profile here.
        shadowOf(profile).receiveResult(nameIntent, Activity.RESULT_OK, shadowOf(name).resultIntent)
        // The new name is stored in the stub and shown on the profile row.
        assertEquals("小林", user()!!["nick_name"])
        assertEquals("小林", profile.sub(R.id.mil_user_nickname))

        profile.click(R.id.mil_user_sign)
        val signIntent = shadowOf(profile).peekNextStartedActivityForResult().intent
        val sign = next<PhysicianChangSignActivity>(profile)
        val signBox = sign.findViewById<EditText>(R.id.et_personal_sign)!!
        signBox.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
        assertEquals(1080 to 240, signBox.measuredWidth to signBox.measuredHeight) // the size the layout gives, padding inside it
        signBox.setText("天天向上")
        sign.click(R.id.tv_right_name)
        until { sign.isFinishing }
        shadowOf(profile).receiveResult(signIntent, Activity.RESULT_OK, shadowOf(sign).resultIntent)
        assertEquals("天天向上", user()!!["slogan"])
        assertEquals("天天向上", profile.sub(R.id.mil_user_sign))

        profile.click(R.id.mil_user_sex)
        val sheet = profile.supportFragmentManager.fragments.first { it is BaseSheetFragment } as BaseSheetFragment
        // The stub records the female choice as 2 in its sex column, which the assertion below
        // reads as a Long.
        sheet.contentView!!.findViewById<View>(R.id.female_option)!!.performClick()
        until { profile.sub(R.id.mil_user_sex) == "女" }
        assertEquals(2L, (user()!!["sex"] as Number).toLong())

        profile.click(R.id.mil_user_birthday)
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        // updateDate(1990, 4, 6) comes out as 1990-05-06 on screen and in the stub, so the month
        // passed here is one less than the month stored.
        picker.wheelLayout.picker.updateDate(1990, 4, 6)
        picker.okView.performClick()
        until { profile.sub(R.id.mil_user_birthday) == "1990-05-06" }
        assertEquals("1990-05-06", user()!!["birthday"])

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        profile.click(R.id.mil_user_icon)
        // The avatar menu opens as a dialog whose window uses the bottom dialog animation.
        assertEquals(R.style.BottomDialogAnimation, ShadowDialog.getLatestDialog().window!!.attributes.windowAnimations)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_update_pics)!!.performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        // Three bytes are enough, because the test only checks that an upload happened and that
        // the stub saved a path containing /uploads/.
        val photo = File(profile.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        until { user()!!["face"].toString().contains("/uploads/") }
        // The stored local user must pick up the same face path that the stub saved.
        until { PhysicianUserInfoManager.instance.userInfo!!.avatar == user()!!["face"] }
    }

    @Test
    fun phoneChangeMovesTheAccount() {
        val newPhone = "13900000009"
        val auth = fromSettings<PhysicianIdentityAuthActivity>(R.id.mil_setting_phone)
        // The login code is remembered so the wait below can tell when the stub has issued a new
        // code.
        val loginCode = server.smsCode(phone)
        auth.click(R.id.tv_sms_code)
        until { server.smsCode(phone) != loginCode && ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // A wrong image code is rejected on the screen with a toast before any request is made.
        auth.findViewById<EditText>(R.id.et_verifyCode)!!.setText("wrong")
        auth.click(R.id.tv_next)
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast())
        // The generator's current code is the one the screen checks against.
        auth.findViewById<EditText>(R.id.et_verifyCode)!!.setText(CaptchaGenerator.getInstance().code)
        // The image code is correct but the SMS code has an extra prefix. The server rejects it,
        // the view model reaches ErrorState, and no next screen starts.
        auth.findViewById<EditText>(R.id.et_smsCode)!!.setText("x" + server.smsCode(phone))
        auth.click(R.id.tv_next)
        // The view model can be null until the screen creates it, hence the first check.
        until { auth.getViewModel() != null && (auth.getViewModel() as app.physician.viewmodel.UserActionViewModel).userActionState.value is app.state.ResultState.ErrorState }
        assertNull(shadowOf(auth).peekNextStartedActivity())
        auth.findViewById<EditText>(R.id.et_smsCode)!!.setText(server.smsCode(phone))
        auth.click(R.id.tv_next)
        // The correct code finishes this screen and starts the bind screen.
        until { auth.isFinishing }

        val bind = next<PhysicianBindPhoneActivity>(auth)
        bind.findViewById<EditText>(R.id.et_phone)!!.setText(newPhone)
        bind.click(R.id.tv_sms_code)
        // The stub holds a code for the new phone only once the bind screen has asked for one.
        until { server.smsCode(newPhone) != null }
        bind.findViewById<EditText>(R.id.et_verifyCode)!!.setText(CaptchaGenerator.getInstance().code)
        bind.findViewById<EditText>(R.id.et_smsCode)!!.setText(server.smsCode(newPhone))
        bind.click(R.id.tv_next)
        until { bind.isFinishing }
        // The move shows in both places: the stub's row and the locally stored user.
        assertEquals(newPhone, user()!!["mobile"])
        assertEquals(newPhone, PhysicianUserInfoManager.instance.userInfo!!.mobile)
    }

    @Test
    fun deletionNeedsTheBoxTicked() {
        val page = fromSettings<PhysicianLogoutAccountActivity>(R.id.mil_setting_logout)
        // Without the box ticked the tap must do nothing: after 300 ms and a drained looper the
        // page is still open and the row still exists.
        page.click(R.id.tv_logout)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        assertTrue(user() != null)
        page.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        // Once the box is ticked, the same tap deletes the row, closes the page and logs the user
        // out.
        page.click(R.id.tv_logout)
        until { page.isFinishing }
        assertNull(user())
        assertFalse(PhysicianUserInfoManager.instance.isLoggedIn())
    }
}
