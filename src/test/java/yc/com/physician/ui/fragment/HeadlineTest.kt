/*
 * Checks the headlines tab and the article detail screen against a fresh stub per test. setUp
 * clears the stored user so each test starts logged out, and tearDown turns the network flag back
 * on. The first test goes from the category pager through a twelve-item paged list, opens the
 * first article and its next-article link, then reopens it with the server stopped and the flag
 * off so it is read from the local database. The second test checks that liking asks for login,
 * then logs in by storing the token and user as the app does, and toggles the like twice.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import android.view.View
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.config.FeatureFlags
import app.lib.net.http.RetrofitHttpRequest
import app.physician.callback.PhysicianLoginRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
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
import stub.ApiStubServer
import app.state.ResultState
import yc.com.physician.R
import yc.com.physician.database.PhysicianNewsDatabase
import yc.com.physician.viewmodel.PhysicianHeadlineViewModel
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.ui.activity.PhysicianInformationDetailActivity
import yc.com.physician.ui.activity.PhysicianLoginMainActivity
import yc.com.physician.ui.activity.PhysicianMainActivity
import yc.com.physician.utils.PhysicianUserInfoManager

/** Headlines against the stub: category tabs, paged list, detail, next article, offline reading, like. */
@RunWith(RobolectricTestRunner::class)
class HeadlineTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        PhysicianUserInfoManager.instance.clear()
    }

    @After
    fun tearDown() {
        FeatureFlags.networkConnected = true
        server.stop()
    }

    /**
     * Runs the main looper's due tasks until check passes, asserting it after ten seconds.
     */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(check())
    }

    private fun openDetail(intent: Intent): PhysicianInformationDetailActivity {
        val detail = Robolectric.buildActivity(PhysicianInformationDetailActivity::class.java, intent).setup().get()
        // A non-empty title shows that the article has loaded, whether from the server or from the
        // database.
        idleUntil { detail.findViewById<TextView>(R.id.tv_affiche_title)!!.text.isNotEmpty() }
        return detail
    }

    /**
     * Looks the like counter up again on each read, so it always reflects the current view.
     */
    private val PhysicianInformationDetailActivity.praise get() = findViewById<TextView>(R.id.tv_praise_num)!!

    @Test
    fun tabsPagedListDetailNextAndOffline() {
        val host = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get()
        host.findViewById<View>(R.id.ll_study_container)!!.performClick()
        val tab = host.supportFragmentManager.fragments.filterIsInstance<PhysicianHeadlineMainFragment>().single()
        val pager = tab.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        // The stub serves two categories, so the pager must end up with two pages, titled as
        // asserted below.
        idleUntil { pager.adapter?.count == 2 }
        assertEquals(listOf("考试动态", "备考经验"), (0..1).map { pager.adapter!!.getPageTitle(it) })

        val list = tab.childFragmentManager.fragments.filterIsInstance<PhysicianHeadlineFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView_common)!!
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.size == 10 }
        list.scrollToPosition(adapter.itemCount - 1)
        // Scrolling to the last row triggers load-more. Twelve items with status End means the
        // second page held two items and no further page is offered.
        idleUntil { adapter.data.size == 12 && adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }

        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(host).nextStartedActivity
        val first = adapter.data[0] as PhysicianNewsInfo
        val detail = openDetail(intent)
        assertEquals(first.title, detail.findViewById<TextView>(R.id.tv_affiche_title)!!.text.toString())

        detail.findViewById<TextView>(R.id.tv_last_page)!!.performClick()
        // The next-article link must start the detail of the list's second item, passing its id as
        // an int extra.
        assertEquals((adapter.data[1] as PhysicianNewsInfo).id, shadowOf(detail).nextStartedActivity.getIntExtra("id", 0))

        // no network: the article read before comes back from the database
        server.stop()
        // With the server stopped and the flag off, the article can only come from the database,
        // where the first visit stored it.
        FeatureFlags.networkConnected = false
        assertEquals(first.title, openDetail(intent).findViewById<TextView>(R.id.tv_affiche_title)!!.text.toString())
        assertEquals(2, PhysicianNewsDatabase.getInstance(host).openHelper.readableDatabase.version) // the schema version it declares
        // a view model that loads before anything reads its state keeps the result
        val model = PhysicianHeadlineViewModel().apply { getOffLineNews(first.id) }
        idleUntil { model.headline.value is ResultState.DataState }
    }

    @Test
    fun likeAsksForLoginThenToggles() {
        val detail = openDetail(Intent().putExtra("id", 1))
        // Article 1 starts with 8 likes. While logged out, a click opens the login screen instead
        // of liking.
        assertEquals("8", detail.praise.text.toString())
        detail.praise.performClick()
        assertEquals(PhysicianLoginMainActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        // logged in as the app stores it: token, then the user
        val api = PhysicianLoginRepository().model.apiService
        api.sendSms("13800000000", "login", false).blockingFirst()
        PhysicianUserInfoManager.instance.userToken = api.loginByCode("13800000000", server.smsCode("13800000000"), 1).blockingFirst().data.token
        PhysicianUserInfoManager.instance.userInfo = api.getMyUserInfo("1").blockingFirst().data
        // The login event makes the open detail screen fetch the like state again, now for the
        // stored user.
        PhysicianLiveDataBus.instance.getChannel<String>("code_login_success").value = "code_login_success"
        idleUntil { detail.praise.isSelected } // the seeded user likes it already

        Thread.sleep(700)
        detail.praise.performClick()
        idleUntil { detail.praise.text.toString() == "7" }
        assertFalse(detail.praise.isSelected)
        // Unliking drops the count from 8 to 7 and removes the only row from the stub's likes
        // table.
        assertEquals(0, server.table("likes").size)
        Thread.sleep(700)
        detail.praise.performClick()
        idleUntil { detail.praise.text.toString() == "8" }
        assertTrue(detail.praise.isSelected)
        // Liking again restores 8 and adds one row to the likes table.
        assertEquals(1, server.table("likes").size)
    }
}
