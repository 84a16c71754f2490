/*
 * Follows the app's first start as a logged-out user against the stub server: splash, the subject
 * list it starts, then the main activity that list starts. Each screen is built by hand from the
 * intent the previous one started. The next helper polls for that intent, and until allows up to
 * 20 seconds without asserting. A missing intent therefore fails as a null at intent!!.
 */
package yc.com.physician.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.net.http.RetrofitHttpRequest
import app.physician.args.PhysicianMineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.ApiStubServer
import yc.com.physician.R
import yc.com.physician.utils.PhysicianUserInfoManager

/** The app's start against the stub: splash, the first-run category list, then the main tabs with the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class PhysicianSplashActivityTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        // The user is cleared so that Mine, checked at the end, shows the logged-out label.
        PhysicianUserInfoManager.instance.clear()
    }

    @After
    fun tearDown() = server.stop()

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is read once per
        // poll and kept in intent.
        until { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun firstRunChoosesCategoryThenMainTabs() {
        val splash = Robolectric.buildActivity(PhysicianSplashActivity::class.java).setup().get()
        val choice = next(splash)
        assertEquals(SelectSubjectActivity::class.java.name, choice.component!!.className)
        val select = Robolectric.buildActivity(SelectSubjectActivity::class.java, choice).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.subject_recyclerview)!!
        // More than one row is awaited, since position 1 is tapped below.
        until { (list.adapter?.itemCount ?: 0) > 1 }
        // Without a manual measure and layout, Robolectric gives the list no size and no view
        // holders to tap.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val main = Robolectric.buildActivity(PhysicianMainActivity::class.java, next(select)).setup().get()
        val title = main.findViewById<TextView>(R.id.tv_app_name)!!
        // The title is empty until the main activity's data has arrived, so the test waits before
        // comparing it.
        until { title.text.isNotEmpty() }
        assertEquals("口腔执业医师", title.text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_study_container)!!.visibility) // close_news 0: four tabs
        main.findViewById<View>(R.id.ll_mine_container)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<PhysicianMineFragment>().single()
        // The Mine tab shows the logged-out label because setUp cleared the user.
        assertEquals("登录/注册", mine.binding!!.userNameText.text.toString())
    }
}
