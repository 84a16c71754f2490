/*
 * Drives the subject dashboard, chapter practice, mock papers and exam detail screens against a
 * fresh stub per test. setUp logs the seeded user in and points the answer page's URL at the stub.
 * Each test starts an activity from extras, waits until its views show stub data, and checks the
 * intent of the next started activity. Where the flow goes on into the answer page, the test
 * builds that page from the intent and calls its JavaScript bridge, taken from the shadow WebView,
 * directly. Payment and return-from-answer-page events are posted on the bus by hand to check that
 * screens reload.
 */
package yc.com.physician.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.lib.net.http.RetrofitHttpRequest
import app.physician.callback.PhysicianLoginRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.ApiStubServer
import ui.sheet.BaseSheetFragment
import yc.com.physician.R
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.ui.dialog.PhysicianExerciseSelectFragment
import java.time.Duration

/** Subject dashboard, chapter practice and papers against the stub, logged in as the seeded user (not a member of 内科学 11). */
@RunWith(RobolectricTestRunner::class)
class SubjectStudyTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        // Replacing the "api/" segment of the stub's base URL makes the answer page load from the
        // stub; this must be set before any answer page is built.
        PhysicianWebSubjectActivity.answerUrl = server.baseUrl().replace("api/", "vlue/answerlist")
        logInSeededUser(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Here idle() runs only tasks due now, without moving the clock. The final assertTrue fails
     * the test after ten seconds.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /**
     * Int values become int extras and every other value is cast to String?, as in the other study
     * tests.
     */
    private inline fun <reified A : Activity> start(vararg extras: Pair<String, Any?>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String?) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Does not wait: the view must already be inflated, and click does the waiting for rows.
     */
    private fun Activity.list() = findViewById<RecyclerView>(R.id.recyclerView_common)!!

    private fun RecyclerView.click(position: Int) {
        until { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * nextStartedActivity consumes the intent it returns, so each call yields the following start,
     * or null if there is none.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity

    /** the sheet's first button: continue where the record stopped */
    private fun FragmentActivity.continueInSheet() {
        // Only the activity's own fragments are searched, so the sheet must be shown by the
        // activity's manager.
        until { supportFragmentManager.fragments.any { it is BaseSheetFragment } }
        val sheet = supportFragmentManager.fragments.first { it is BaseSheetFragment } as BaseSheetFragment
        sheet.contentView!!.findViewById<View>(R.id.continue_practice)!!.performClick()
    }

    @Test
    fun dashboardShowsProgressAndMembership() {
        val activity = start<PhysicianSubjectDetailActivity>("catalog_id" to "11", "catalog_title" to "内科学")
        // 28 is the done count the stub returns for catalog 11.
        until { activity.findViewById<TextView>(R.id.tv_done_num)?.text == "28" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.center_constraintLayout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vip_container)!!.visibility)
        // the daily free practice opens the answer page; its bridge's back call closes it and the dashboard reloads
        activity.findViewById<TextView>(R.id.tv_done_num)!!.text = ""
        activity.findViewById<View>(R.id.tv_experience_btn)!!.performClick()
        // The answer page is built from the intent that the free-practice button started.
        val page = Robolectric.buildActivity(PhysicianWebSubjectActivity::class.java, activity.next()).setup()
        assertEquals(6, page.get().intent.getIntExtra("answer_type", 0))
        (shadowOf(page.get().findViewById<WebView>(R.id.twbWeb)).getJavascriptInterface("android") as PhysicianWebSubjectActivity.JsInterface).mobileBack(1)
        // mobileBack(1) through the bridge must finish the page.
        assertTrue(page.get().isFinishing)
        // Destroying the controller ends the page's lifecycle; the wait after it then requires the
        // dashboard to show 28 again.
        page.destroy()
        until { activity.findViewById<TextView>(R.id.tv_done_num)?.text == "28" }

        // Catalog 12 is one the seeded user is a member of, so the vip container and the expiry
        // text must appear.
        val member = start<PhysicianSubjectDetailActivity>("catalog_id" to "12", "catalog_title" to "外科学")
        until { member.findViewById<TextView>(R.id.tv_expire_time)?.text?.endsWith("到期") == true } // the container shows before the data
        assertEquals(View.VISIBLE, member.findViewById<View>(R.id.vip_container)!!.visibility)
    }

    @Test
    fun chapterPracticeOpensTheAnswerPageOrPay() {
        val chapters = start<PhysicianSubjectExerciseActivity>("catalog_id" to "11", "parent_id" to "1")
        chapters.list().click(0)
        val detailIntent = chapters.next()
        assertEquals("101", detailIntent.getStringExtra("id"))

        val detail = Robolectric.buildActivity(PhysicianSubjectExerciseDetailActivity::class.java, detailIntent).setup().get()
        // Row 1 leads to the pay screen; row 0 opens the sheet whose continue button starts the
        // answer page.
        detail.list().click(1)
        assertEquals(PhysicianPayActivity::class.java.name, detail.next().component!!.className)
        detail.list().click(0)
        detail.continueInSheet()
        val web = detail.next()
        assertEquals(1, web.getIntExtra("answer_type", 0))
        assertEquals("11", web.getStringExtra("catalog_id"))
        // A start_num of 9 comes from the seeded practice record for this chapter.
        assertEquals(9, web.getIntExtra("start_num", 0))

        val page = Robolectric.buildActivity(PhysicianWebSubjectActivity::class.java, web).setup().get()
        val webView = page.findViewById<WebView>(R.id.twbWeb)!!
        // The page loads the answerUrl set in setUp.
        assertEquals(PhysicianWebSubjectActivity.answerUrl, shadowOf(webView).lastLoadedUrl)
        // Calling onPageFinished directly stands in for the WebView's load callback. Idling then
        // runs the script evaluation, which must pass catalog_id "11".
        page.onPageFinished()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\"catalog_id\":\"11\""))
        (shadowOf(webView).getJavascriptInterface("android") as PhysicianWebSubjectActivity.JsInterface).mobileBack(1)
        assertTrue(page.isFinishing)
    }

    @Test
    fun mockPapersListOpenDetailAndAnswer() {
        val papers = start<PhysicianSubjectTestActivity>("catalog_id" to "11", "type" to 2, "parent_id" to "1")
        papers.list().click(1)
        assertEquals(PhysicianPayActivity::class.java.name, papers.next().component!!.className)
        papers.list().click(0)
        val detail = Robolectric.buildActivity(PhysicianExamDetailActivity::class.java, papers.next()).setup().get()
        // The dialog is captured before the data arrives, so the check below applies to the same
        // dialog after the title has loaded.
        val loading = detail.loadingDialog!!
        until { detail.findViewById<TextView>(R.id.tv_subject_title)!!.text == "内科学模拟试卷（一）" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past finishDelayed's 300 ms
        // Two seconds later, the screen must still be open and the dialog hidden.
        assertFalse(detail.isFinishing)
        assertFalse(loading.isShowing)
        detail.findViewById<View>(R.id.tv_go_exam)!!.performClick()
        detail.continueInSheet()
        val web = detail.next()
        assertEquals("501", web.getStringExtra("exam_id"))
        assertEquals("2", web.getStringExtra("exam_type"))
        PhysicianLiveDataBus.instance.getChannel<String>("h5_back").value = "h5_back" // back from the answer page: the paper reloads, loading shown again
        // The h5_back event makes the paper reload, which shows the loading dialog again.
        until { detail.loadingDialog?.isShowing == true }
    }

    /** ten more mock papers: after a payment the list starts again from its first page */
    @Test
    fun papersReloadFromTheFirstPageAfterPaying() {
        server.addTen("papers")
        forgetBusEvents() // no payment left by another test
        val papers = start<PhysicianSubjectTestActivity>("catalog_id" to "11", "type" to 2, "parent_id" to "1")
        val adapter = papers.list().adapter as BaseQuickAdapter<*, *>
        until { adapter.data.size == 10 }
        val first = adapter.data[0]
        PhysicianLiveDataBus.instance.getChannel<String>("pay_success").value = "pay_success"
        // The identity check fails on the object kept from before, so passing shows that the list
        // was rebuilt from a fresh first page.
        until { adapter.data[0] !== first } // the first page again, not the second one added below it
        assertEquals(10, adapter.data.size)
    }

    /** a mock-exam record but no practice record: 开始练习 opens the page at once; the exam's sheet comes back after a rotation */
    @Test
    fun practiceWithoutItsRecordStartsAtOnce() {
        PhysicianLoginRepository().model.apiService.reportExerciseRecord(2, "11", null, "501", 1).blockingFirst() // the practice record is reset
        val intent = Intent(RuntimeEnvironment.getApplication(), PhysicianExamDetailActivity::class.java)
            .putExtra("exam_id", "501").putExtra("catalog_id", "11").putExtra("parent_id", "1")
        // The controller is kept so that the activity can be recreated later.
        val controller = Robolectric.buildActivity(PhysicianExamDetailActivity::class.java, intent).setup()
        val detail = controller.get()
        until { detail.findViewById<TextView>(R.id.tv_subject_title)!!.text == "内科学模拟试卷（一）" }
        detail.findViewById<View>(R.id.tv_go_experience)!!.performClick()
        // Because there is no practice record, the practice button starts the answer page directly
        // with exam_type "1" and no sheet.
        assertEquals("1", detail.next().getStringExtra("exam_type"))

        detail.findViewById<View>(R.id.tv_go_exam)!!.performClick()
        until { detail.supportFragmentManager.fragments.any { it is PhysicianExerciseSelectFragment } }
        val sheet = detail.supportFragmentManager.fragments.first { it is PhysicianExerciseSelectFragment } as PhysicianExerciseSelectFragment
        // The sheet's window must use the DialogAnimation style.
        assertEquals(R.style.DialogAnimation, sheet.dialog!!.window!!.attributes.windowAnimations)
        // recreate destroys and rebuilds the activity; the fragment manager must restore the sheet
        // into the new instance.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is PhysicianExerciseSelectFragment })
    }
}
