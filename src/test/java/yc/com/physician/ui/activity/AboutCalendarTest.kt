/*
 * Drives the About screen, the upgrade dialog and the exam calendar screen in Robolectric against
 * an ApiStubServer started for each test. setUp points RetrofitHttpRequest at the stub. It also
 * clears the held download task and FileProvider's static path cache, so each test starts with no
 * earlier download and no stale folder mapping. Network answers reach the screens asynchronously,
 * so checks go through until, which advances the main looper's clock in 50 ms steps for up to 20
 * seconds. The calendar test builds its intent extra from the stub's calendar table and does not
 * go through the network.
 */
package yc.com.physician.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.lib.net.http.RetrofitHttpRequest
import app.physician.core.download.DownloadTaskHolder
import com.liulishuo.okdownload.OkDownloadProvider
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.ApiStubServer
import yc.com.physician.R
import yc.com.physician.model.bean.PhysicianCalendarInfo
import yc.com.physician.ui.dialog.PhysicianUpgradeAppFragment
import yc.com.physician.ui.view.PhysicianTextWebView
import java.io.File
import java.time.Duration

/** About (stub's info, copy row), app upgrade (download and install) and the exam calendar. */
@RunWith(RobolectricTestRunner::class)
class AboutCalendarTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        // each test is a fresh install: no upgrade download yet, and the file provider maps this test's folders
        DownloadTaskHolder.task = null
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() = server.stop()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward by 50 ms, so delayed messages such as timers
            // also run, not just messages that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Checking once more after the loop turns a timeout into a failed assertion.
        assertTrue(condition())
    }

    private fun View.sub() = findViewById<TextView>(R.id.tv_mine_item_sub)!!.text.toString()

    @Test
    fun aboutShowsTheStubInfoAndCopiesTheEmail() {
        val about = Robolectric.buildActivity(PhysicianAboutActivity::class.java).setup().get()
        val email = about.findViewById<View>(R.id.mil_about_email)!!
        // The about rows fill in only after the stub's answer reaches the main thread, so the test
        // waits on the email row.
        until { email.sub() == "service@physician.example" }
        assertEquals("123456789", about.findViewById<View>(R.id.mil_about_qq)!!.sub())
        // Tapping the email row copies its sub text to the clipboard.
        email.performClick()
        val clipboard = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("service@physician.example", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun newerVersionDownloadsAndInstalls() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java) // the provider the device starts with the app
        // Storage permissions are granted before the screen opens, so the upgrade flow finds them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val about = Robolectric.buildActivity(PhysicianAboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.tv_check_version)!!.performClick()
        until { about.supportFragmentManager.fragments.any { it is PhysicianUpgradeAppFragment && it.view != null } }
        val dialog = about.supportFragmentManager.fragments.first { it is PhysicianUpgradeAppFragment }.requireView()
        // The version text comes from the stub's answer, so it can appear only after the dialog
        // view exists.
        until { dialog.findViewById<TextView>(R.id.tv_version_num)!!.text == "最新版本：9.9.9" }
        dialog.findViewById<View>(R.id.tv_updata)!!.performClick()
        val apk = File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "physician.apk")
        // The install starts as an ACTION_VIEW activity once the download completes. Peeking
        // leaves that intent queued for the type check below, which takes it off the queue.
        until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The downloaded file's contents are exactly the stub's body.
        assertEquals("STUB-APK physician 9.9.9", apk.readText())
        assertEquals("application/vnd.android.package-archive", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.type)
        // The finished download also leaves a value under the "upgrade" key in the default MMKV
        // store.
        assertEquals("99999", MMKV.defaultMMKV().getString("upgrade", ""))
        // After the download, the same button shows the install label.
        assertEquals("安装", dialog.findViewById<TextView>(R.id.tv_updata)!!.text)
    }

    @Test
    fun closingTheUpgradeDialogLetsTheDownloadFinish() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val about = Robolectric.buildActivity(PhysicianAboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.tv_check_version)!!.performClick()
        until { about.supportFragmentManager.fragments.any { it is PhysicianUpgradeAppFragment && it.view != null } }
        val dialog = about.supportFragmentManager.fragments.first { it is PhysicianUpgradeAppFragment }.requireView()
        until { dialog.findViewById<View>(R.id.iv_close)!!.visibility == View.VISIBLE } // an update that may wait
        dialog.findViewById<View>(R.id.tv_updata)!!.performClick()
        // The dialog is closed right after the download starts; the wait below shows the install
        // is still launched.
        dialog.findViewById<View>(R.id.iv_close)!!.performClick()
        until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
    }

    @Test
    fun calendarShowsDaysLeftAndContent() {
        // The intent extra is built from the final row of the stub's calendar table, so the screen
        // shows the same content the stub serves.
        val row = server.table("calendar").last()
        // The last argument, 123, is what the three countdown digit views show.
        val info = PhysicianCalendarInfo((row["id"] as Number).toInt(), 0, 1, row["start_date"].toString(),
            row["content"].toString(), row["title"].toString(), 0, 123L)
        val intent = Intent(RuntimeEnvironment.getApplication(), PhysicianExamCalendarActivity::class.java).putExtra("calendar", info)
        val calendar = Robolectric.buildActivity(PhysicianExamCalendarActivity::class.java, intent).setup().get()
        assertEquals("医学综合笔试", calendar.findViewById<TextView>(R.id.tv_build_title)!!.text)
        assertEquals("距离2026年考试还有", calendar.findViewById<TextView>(R.id.tv_count_down)!!.text)
        // The three digit views are joined in order, so 123 reads as 1, 2 and 3 across them and
        // joins back to "123".
        assertEquals("123", listOf(R.id.tv_first_num, R.id.tv_second_num, R.id.tv_three_num)
            .joinToString("") { calendar.findViewById<TextView>(it)!!.text })
        val web = shadowOf(calendar.findViewById<PhysicianTextWebView>(R.id.calendar_webView)!!)
        // The content HTML goes into the web view through loadDataWithBaseURL, and the check only
        // needs it to contain the paragraph.
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<p>医学综合笔试。</p>"))
        calendar.findViewById<View>(R.id.tv_location)!!.performClick()
        // Tapping the location row opens the city location screen.
        assertEquals(PhysicianCityLocationActivity::class.java.name, shadowOf(calendar).nextStartedActivity.component!!.className)
    }
}
