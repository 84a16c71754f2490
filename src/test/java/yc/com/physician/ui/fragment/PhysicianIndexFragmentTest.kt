/*
 * Robolectric tests run the home screen and its Mine tab against ApiStubServer on a free loopback
 * port, logged in through the same API calls the app makes. setUp points RetrofitHttpRequest at
 * the server and marks a category as chosen in the app's shared preferences. It then sends an SMS,
 * reads the code back from the server, and stores the token and user info in
 * PhysicianUserInfoManager, all before any activity is built. Each test builds
 * PhysicianMainActivity and waits with until, which idles the main looper so that work posted to
 * the main thread runs while the requests complete.
 */
package yc.com.physician.ui.fragment

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.lib.net.http.RetrofitHttpRequest
import app.physician.adapter.SubjectAdapter
import app.physician.args.InviteNewFragment
import app.physician.args.PhysicianMineFragment
import app.physician.callback.PhysicianLoginRepository
import app.physician.main.ui.dialog.ExperienceFragment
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
import yc.com.physician.ui.activity.InviteActivity
import yc.com.physician.ui.activity.PhysicianMainActivity
import yc.com.physician.ui.activity.SelectSubjectActivity
import yc.com.physician.ui.dialog.PhysicianUpgradeAppFragment
import yc.com.physician.ui.tap
import yc.com.physician.utils.PhysicianUserInfoManager

/** Home tab against the stub, logged in as the seeded user (token and user stored as the login stores them). */
@RunWith(RobolectricTestRunner::class)
class PhysicianIndexFragmentTest {
    /**
     * The number must pass the stub's mobile check of a 1 followed by ten digits, or sendsms and
     * codelogin answer code 0.
     */
    private val phone = "13800000000"
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl carries that port, so runs do not
        // clash over a fixed one.
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the choice is stored before the activity starts;
        // position 0 is why the tests expect the first category's title.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("select_subject", true).putInt("select_subject_pos", 0).commit()
        val api = PhysicianLoginRepository().model.apiService
        // The stub keeps only the last code sent to each phone and removes it once a login uses
        // it, so the code is read right after this send.
        api.sendSms(phone, "login", false).blockingFirst()
        PhysicianUserInfoManager.instance.userToken = api.loginByCode(phone, server.smsCode(phone), 1).blockingFirst().data.token
        PhysicianUserInfoManager.instance.userInfo = api.getMyUserInfo("1").blockingFirst().data
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 20 s of wall time, idling the main looper on each pass; the final assertTrue
     * fails the test if the condition never held.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the request threads time to answer between idles.
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /**
     * single() fails the test if the activity holds no PhysicianIndexFragment or more than one.
     */
    private fun home(main: PhysicianMainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<PhysicianIndexFragment>().single()

    /** the chosen category's subjects, banner and headlines; version, invite (its 立即邀请 opens the invite screen) and award popups; pull-to-refresh; switching category */
    @Test
    fun homeShowsChosenCategory() {
        val main = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get()
        val home = home(main)
        val title = main.findViewById<TextView>(R.id.tv_app_name)!!
        until { title.text.isNotEmpty() && home.newsAdapter.data.isNotEmpty() }
        assertEquals("临床执业医师", title.text.toString())
        val pager = main.findViewById<ViewPager>(R.id.subject_viewpager)!!
        // Measuring and laying out the pager gives it child pages before getChildAt(0) is read.
        pager.measure(0, 0); pager.layout(0, 0, 1080, 600)
        val subjects = (pager.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as SubjectAdapter).data
        assertEquals(listOf("内科学", "外科学", "生理学"), subjects.map { it.catalogname })
        assertEquals(1, (main.findViewById<android.view.ViewGroup>(R.id.banner)!!.getChildAt(0) as ViewPager).adapter!!.count)
        until { home.childFragmentManager.fragments.any { it is PhysicianUpgradeAppFragment } }
        until { home.childFragmentManager.fragments.any { it is InviteNewFragment } } // first visit today: the invite popup
        val invite = home.childFragmentManager.fragments.filterIsInstance<InviteNewFragment>().single()
        invite.dialog!!.window!!.tap(invite.requireView().findViewById(R.id.save)!!)
        assertEquals(InviteActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Clearing the title lets the next until tell a fresh reload apart from the text already
        // shown.
        title.text = ""
        home.onRefresh()
        until { title.text.toString() == "临床执业医师" }

        main.findViewById<android.view.View>(R.id.iv_select_subject)!!.performClick()
        // Robolectric only records a started activity's intent and does not launch it, so the
        // selection screen is built from that intent by hand.
        val select = Robolectric.buildActivity(SelectSubjectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.subject_recyclerview)!!
        until { (list.adapter?.itemCount ?: 0) > 1 }
        // RecyclerView creates no view holders until it is laid out, so
        // findViewHolderForAdapterPosition would give null without this.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { title.text.toString() == "口腔执业医师" }

        val again = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get() // later the same day
        until { home(again).childFragmentManager.fragments.any { it is ExperienceFragment } } // the unclaimed award
    }

    /** a stored category position that the server's list no longer has falls back to its first category */
    @Test
    fun storedPositionPastTheListShowsTheFirstCategory() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putInt("select_subject_pos", 5).commit()
        val main = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get()
        val title = main.findViewById<TextView>(R.id.tv_app_name)!!
        until { title.text.isNotEmpty() }
        assertEquals("临床执业医师", title.text.toString())
    }

    /** logged in again on another device: the home page's refresh ends, with the notice to log in again */
    @Test
    fun replacedTokenEndsTheRefresh() {
        val main = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get()
        val home = home(main)
        until { main.findViewById<TextView>(R.id.tv_app_name)!!.text.isNotEmpty() }
        val api = PhysicianLoginRepository().model.apiService
        api.sendSms(phone, "login", false).blockingFirst()
        // The stub keeps one valid token per user, so this login makes setUp's stored token answer
        // code 0 with the log-in-again message.
        api.loginByCode(phone, server.smsCode(phone), 1).blockingFirst() // the other device's login: the stored token is old now
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        refresh.isRefreshing = true
        home.onRefresh()
        until { !refresh.isRefreshing }
    }

    /** the Mine tab shows the logged-in user, refreshed through myUserInfo */
    @Test
    fun mineTabShowsTheUser() {
        val main = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.ll_mine_container)!!.performClick()
        val mine = { main.supportFragmentManager.fragments.filterIsInstance<PhysicianMineFragment>().singleOrNull() }
        until { mine()?.binding?.userNameText?.text?.toString() == "小明医生" }
    }
}
