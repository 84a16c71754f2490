/*
 * Drives the help-centre activity under Robolectric against a stub API server that each test
 * starts on a free port, with the app's HTTP base URL pointed at it before any screen is built.
 * The first test waits for the question list inside the nav host to fill, lays the list out by
 * hand, clicks its third row, and polls the navigator's primary fragment until the detail title
 * loads. It then runs the detail loader on a bare view model. The second test stores the
 * about-info JSON, clicks the copy row, and checks the clipboard, the dialog's texts and the
 * toast.
 */
package yc.com.physician.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.lib.net.http.RetrofitHttpRequest
import app.physician.adapter.NewsTitleAdapter
import app.physician.viewmodel.ServiceViewModel
import app.state.ResultState
import app.util.PreferenceDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.ApiStubServer
import yc.com.physician.R
import yc.com.physician.ui.dialog.PhysicianCopyWxFragment
import yc.com.physician.ui.tap
import yc.com.physician.ui.fragment.PhysicianServiceDetailFragment
import yc.com.physician.viewmodel.ServiceViewModelGetServiceDetailTask
import yc.com.physician.viewmodel.ServiceViewModelGetServiceDetailErrorHandler

/** Help centre against the stub server: the list, each article's own detail through the nav graph, the WeChat row. */
@RunWith(RobolectricTestRunner::class)
class ServiceCenterTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        // Port 0 lets the stub choose any free port, so concurrent or repeated runs do not
        // collide; the real URL is read back through baseUrl().
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls cond for at most ten seconds, running the main looper's due tasks between checks.
     * Unlike the helpers in the other tests, it does not assert at the end, so a timeout shows up
     * in the assertion that follows.
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
    }

    @Test
    fun helpListOpensEachOwnArticle() {
        val activity = Robolectric.buildActivity(PhysicianServiceCenterActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.pv_report_card) as NavHostFragment
        val recycler = host.requireView().findViewById<RecyclerView>(R.id.question_recyclerview)!!
        val adapter = recycler.adapter as NewsTitleAdapter
        until { adapter.data.size == 3 }
        // Measuring and laying the list out on a 1080×1920 frame creates its view holders; without
        // that, the holder lookup for position 2 can be null and the !! throws.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        var detail: PhysicianServiceDetailFragment? = null
        until {
            // The nav host's primary navigation fragment is the destination now on top. Assigning
            // it inside the lambda keeps the last one seen, so the assertion below can use it.
            detail = host.childFragmentManager.primaryNavigationFragment as? PhysicianServiceDetailFragment
            detail?.view?.findViewById<TextView>(R.id.tv_question_title)?.text?.isNotEmpty() == true
        }
        assertEquals("错题在哪里查看？", detail!!.requireView().findViewById<TextView>(R.id.tv_question_title)!!.text.toString())

        // the detail loader on a view model that no screen has prepared
        val model = ServiceViewModel()
        model.launchUnified(ServiceViewModelGetServiceDetailTask(model, "1"), ServiceViewModelGetServiceDetailErrorHandler)
        until { model.serviceState.value != null }
        assertTrue(model.serviceState.value is ResultState.DataState)
    }

    @Test
    fun weChatRowCopiesTheIdAndOpensTheDialog() {
        // Assigning through the preference delegate writes the stored value before the activity is
        // built, which gives the screen the JSON that its WeChat row copies from.
        var about by PreferenceDelegate("about_info", "")
        about = """{"kf_qq":"800000000","kf_wx":"physician_kf","qq_key":"stub-qq-key"}"""
        val activity = Robolectric.buildActivity(PhysicianServiceCenterActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_wx)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("physician_kf", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The dialog is looked up among the activity's fragments by type; first throws if the
        // click never showed it.
        val copy = activity.supportFragmentManager.fragments.first { it is PhysicianCopyWxFragment } as PhysicianCopyWxFragment
        assertTrue(listOf(R.id.tv_tint, R.id.tv_copy_tint).all { copy.requireView().findViewById<TextView>(it)!!.text.isNotEmpty() })
        copy.dialog!!.window!!.tap(copy.binding.tvToWx) // WeChat is not installed here
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast())
        // No started activity confirms that the tap ended at the toast and did not launch
        // anything.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
