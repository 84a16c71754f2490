/*
 * Drives the feedback and official-message activities under Robolectric against a stub HTTP
 * server. setUp starts the server with port argument 0 and points RetrofitHttpRequest at it before
 * any activity is built, and tearDown stops it. Replies arrive off the main thread, so each test
 * polls with until. That helper idles the main looper in 5 ms steps for up to 10 seconds. It never
 * fails by itself, so a timeout surfaces at the assertion that follows.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.net.http.RetrofitHttpRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.ApiStubServer
import yc.com.physician.R
import java.time.Duration

/** Feedback and official messages against the stub server, from their activities. */
@RunWith(RobolectricTestRunner::class)
class MessageFeedbackTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        // The base URL has to be set before the activity under test is built, so that its requests
        // reach this server.
        RetrofitHttpRequest.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Unlike the helper in PayAndOrdersTest, this one doesn't assert. A condition still false
     * after 10 s just falls through to the next line.
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
    }

    @Test
    fun feedbackIsStoredAndClosesEmptyIsRefused() {
        val activity = Robolectric.buildActivity(PhysicianSuggestFeedbackActivity::class.java).setup().get()
        // The box is still empty here. The click must produce the refusal toast and leave the
        // activity open; idling the looper lets a posted toast appear.
        activity.findViewById<View>(R.id.tv_submit_feed)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入要反馈的内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // The text is padded with spaces, so the stored row shows whether the content was trimmed
        // before it was sent.
        activity.findViewById<EditText>(R.id.et_feed)!!.setText(" 题目解析有错字 ")
        Thread.sleep(1100) // the submit button is throttled
        activity.findViewById<View>(R.id.tv_submit_feed)!!.performClick()
        // The activity finishing is the sign that the submit request came back; only then is the
        // feedback table read.
        until { activity.isFinishing }
        // last() takes the newest row, so any rows already in the table don't affect the check.
        assertEquals("题目解析有错字", server.table("feedback").last()["content"])
    }

    @Test
    fun messagesListOpensEachOwnDetail() {
        val list = Robolectric.buildActivity(PhysicianOfficialMessageActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView_common)!!
        // The test waits for the three messages the stub serves, and the first title pins their
        // order.
        until { list.officialMessageAdapter.data.size == 3 }
        assertEquals("题库更新通知", list.officialMessageAdapter.data[0].title)
        // Robolectric gives the RecyclerView no size here. Measuring and laying it out at
        // 1080x1920 creates the view holders that findViewHolderForAdapterPosition returns.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        // Row 1 must open its own message. The expected title belongs to the second message, not
        // the first.
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent: Intent = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(PhysicianAfficheDetailActivity::class.java, intent).setup().get()
        // The dialog is grabbed before the load finishes so that it can be checked as dismissed
        // afterwards.
        val loading = detail.loadingDialog!!
        val title = detail.findViewById<TextView>(R.id.tv_affiche_title)!!
        until { title.text.isNotEmpty() }
        assertEquals("系统维护公告", title.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past finishDelayed's 300 ms
        assertFalse(detail.isFinishing)
        assertFalse(loading.isShowing)
    }
}
