/*
 * Exercises the record, wrong-question, note, favourite-category and main-screen favourites pages
 * of one subject against a fresh stub server per test, with the seeded user logged in during setUp
 * before any screen exists. Helpers build activities from extras, wait for lists and rows to be
 * laid out, press buttons inside bottom sheets, and make a second page fail by stopping the
 * server. Several tests post login, logout or other events on the app's live-data bus by hand.
 * forgetBusEvents is called first where a value kept from an earlier test would otherwise be
 * replayed. The last test counts one channel's observers through reflection.
 */
package yc.com.physician.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.lib.net.http.RetrofitHttpRequest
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.ApiStubServer
import ui.sheet.BaseSheetFragment
import yc.com.physician.R
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.ui.fragment.PhysicianSubjectCollectFragment
import yc.com.physician.ui.fragment.PhysicianSubjectErrorFragment
import yc.com.physician.ui.fragment.PhysicianSubjectMainFragment
import yc.com.physician.ui.dialog.PhysicianExitExamFragment
import java.time.Duration

/** Records, wrong questions, notes and favourites of 内科学 (11) for the seeded user, against the stub. */
@RunWith(RobolectricTestRunner::class)
class SubjectLogsTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        logInSeededUser(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Unlike a plain idle, idleFor moves the main looper's clock forward by 100 ms each round, so
     * posts delayed by up to that much also run. The closing assertTrue turns a ten-second timeout
     * into a failure.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /**
     * Builds and resumes an activity of type A. Int values become int extras and anything else is
     * cast to String?, so a value of another type throws ClassCastException. For example,
     * "member_status" to 1 gives an int extra and "catalog_id" to "11" a string one.
     */
    private inline fun <reified A : Activity> start(vararg extras: Pair<String, Any?>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String?) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** the list of the first (or only) page */
    private fun Activity.list(id: Int = R.id.recyclerView_common): RecyclerView {
        // Waits until the list exists and has an adapter, which the screen attaches once its view
        // is set up.
        until { findViewById<RecyclerView>(id)?.adapter != null }
        return findViewById(id)!!
    }

    private fun RecyclerView.row(position: Int, child: Int = 0): View {
        // Both conditions matter: the adapter must hold more than position items, and that row
        // must be laid out, or the holder lookup below returns null.
        until { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        // A child of 0 means the whole row; any other value is a view id looked up inside it.
        return if (child == 0) item else item.findViewById(child)!!
    }

    /** a full first page; the next page fails: the footer offers to retry instead of loading forever */
    private fun RecyclerView.nextPageFails() {
        val adapter = this.adapter as BaseQuickAdapter<*, *>
        // Ten rows fill the first page, so the adapter still offers a next page; stopping the
        // server afterwards makes that request fail.
        until { adapter.data.size == 10 }
        server.stop()
        // Starts the load-more request directly instead of scrolling. The wait ends when the
        // status leaves Loading, and only Fail passes, not End or Complete.
        adapter.loadMoreModule.loadMoreToLoading()
        until { adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading }
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
    }

    private fun FragmentActivity.sheetButton(id: Int) {
        // Sheets may be added to the activity or to a fragment's child manager, so both levels are
        // searched. The lambda is evaluated afresh on each poll.
        val sheets = { supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<BaseSheetFragment>() }
        until { sheets().isNotEmpty() }
        sheets().first().contentView!!.findViewById<View>(id)!!.performClick()
    }

    @Test
    fun recordContinuesOrResets() {
        val records = start<PhysicianSubjectRecordActivity>("catalog_id" to "11", "parent_id" to "1")
        records.list().row(0).performClick()
        // Continuing starts the answer page from the seeded record's position: tag 102, question
        // 20.
        records.sheetButton(R.id.continue_practice)
        val web = shadowOf(records).nextStartedActivity
        assertEquals("102", web.getStringExtra("tags_id"))
        assertEquals(20, web.getIntExtra("start_num", 0))

        records.list().row(0).performClick()
        // Starting anew must first remove the record for tag 102 from the stub's table, then start
        // an activity. peek is used so that the started intent is not consumed.
        records.sheetButton(R.id.start_new_practice)
        until { server.table("records").none { it["tags_id"] == 102L } }
        until { shadowOf(records).peekNextStartedActivity() != null }
    }

    @Test
    fun recordsNextPageFailure() {
        server.addTen("records")
        // The ten added rows make a full first page, which the failure helper requires.
        start<PhysicianSubjectRecordActivity>("catalog_id" to "11", "parent_id" to "1").list().nextPageFails()
    }

    @Test
    fun wrongQuestionsOpenTheAnswerPageForMembersAndPayOtherwise() {
        val member = start<PhysicianSubjectErrorActivity>("catalog_id" to "11", "member_status" to 1, "parent_id" to "1")
        member.list().row(1).performClick()
        // For a member, a wrong question opens the answer page with answer_type 3.
        assertEquals(3, shadowOf(member).nextStartedActivity.getIntExtra("answer_type", 0))

        val other = start<PhysicianSubjectErrorActivity>("catalog_id" to "11", "member_status" to 0, "parent_id" to "1")
        other.list().row(0).performClick()
        // With member_status 0 the same kind of row leads to the pay screen instead.
        assertEquals(PhysicianPayActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
    }

    @Test
    fun noteOpensAndDeletes() {
        val notes = start<PhysicianSubjectNoteActivity>("catalog_id" to "11", "member_status" to 1, "parent_id" to "1")
        val list = notes.list()
        list.row(0, R.id.ll_parent).performClick()
        assertEquals(5, shadowOf(notes).nextStartedActivity.getIntExtra("answer_type", 0))

        list.row(0, R.id.tv_note_filter).performClick()
        until { notes.supportFragmentManager.fragments.any { it is PhysicianExitExamFragment } }
        (notes.supportFragmentManager.fragments.first { it is PhysicianExitExamFragment } as PhysicianExitExamFragment).binding.tvConfirm.performClick()
        // Confirming the dialog deletes the note: the list drops to one row, and the stub's notes
        // table no longer holds id 2.
        until { (list.adapter as app.physician.adapter.SubjectNoteAdapter).data.size == 1 }
        assertFalse(server.table("notes").any { it["id"] == 2L })

        // Catalog 13 has no notes in the stub, so the adapter must end up showing its empty view.
        val none = start<PhysicianSubjectNoteActivity>("catalog_id" to "13", "member_status" to 1)
        until { (none.list().adapter as app.physician.adapter.SubjectNoteAdapter).hasEmptyView() }

        server.addTen("notes")
        // A second notes screen, built after ten more rows are added, runs the same next-page
        // failure check.
        start<PhysicianSubjectNoteActivity>("catalog_id" to "11", "member_status" to 1, "parent_id" to "1").list().nextPageFails()
    }

    @Test
    fun subjectFavouritesByCategoryGoToPayForANonMember() {
        val favourites = start<PhysicianCollectCategoryActivity>("catalog_id" to "11", "parent_id" to "1")
        val row = favourites.list().row(0)
        row.performClick()
        assertEquals(PhysicianPayActivity::class.java.name, shadowOf(favourites).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouritesTabListsSubjectsAndOpensOne() {
        val host = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get()
        host.findViewById<View>(R.id.ll_integral_container)!!.performClick()
        val list = host.list(R.id.recyclerView_collect)
        // Waiting for row 1 makes sure at least two subjects are listed before the first one is
        // clicked.
        list.row(1)
        list.row(0).performClick()
        assertEquals("11", shadowOf(host).nextStartedActivity.getStringExtra("catalog_id"))
    }

    /** ten subjects more with favourites: logging out and in again lists the first page again */
    @Test
    fun favouritesTabStartsAgainAfterLoginAgain() {
        server.addTen("subjects")
        // The lambda gives each added favourite a catalog_id equal to its own id (900 to 909), so
        // each one points at one of the ten added subjects.
        server.addTen("favs") { mapOf("catalog_id" to it) }
        forgetBusEvents() // no login event left by another test
        val host = Robolectric.buildActivity(PhysicianMainActivity::class.java).setup().get()
        host.findViewById<View>(R.id.ll_integral_container)!!.performClick()
        val adapter = host.list(R.id.recyclerView_collect).adapter as BaseQuickAdapter<*, *>
        until { adapter.data.size == 10 }
        // The test runs on the main thread, so setting the value reaches active observers at once;
        // that is why the list is checked without idling.
        PhysicianLiveDataBus.instance.getChannel<String>("exit_login").value = "exit_login"
        assertTrue(adapter.data.isEmpty())
        PhysicianLiveDataBus.instance.getChannel<String>("code_login_success").value = "code_login_success"
        until { adapter.data.isNotEmpty() }
        // Exactly 10 shows that only the first page came back, not the first page plus rows kept
        // from before the logout.
        assertEquals(10, adapter.data.size)
    }

    /** a page whose view is rebuilt (as a pager or the nav host does) keeps a single observer of the answer page's return */
    @Test
    fun rebuiltPagesObserveOnce() {
        val backs = PhysicianLiveDataBus.instance.getChannel<String>("h5_back")
        // Reads LiveData's private observer map through reflection; its size is the number of
        // observers registered on the h5_back channel.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun count() = (observers.get(backs) as SafeIterableMap<*, *>).size()
        val error = start<PhysicianSubjectErrorActivity>("catalog_id" to "11", "member_status" to 1, "parent_id" to "1")
        val favourites = start<PhysicianCollectCategoryActivity>("catalog_id" to "11", "parent_id" to "1")
        val dashboard = start<PhysicianSubjectDetailActivity>("catalog_id" to "11", "catalog_title" to "内科学")
        for (manager in listOf(error.supportFragmentManager, favourites.supportFragmentManager,
                (dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).childFragmentManager)) {
            val page = manager.fragments.first { it is PhysicianSubjectErrorFragment || it is PhysicianSubjectCollectFragment || it is PhysicianSubjectMainFragment }
            val before = count()
            // With commitNow, detaching destroys the page's view and attaching rebuilds it, so the
            // view setup runs again; the count must stay the same across that.
            manager.beginTransaction().detach(page).commitNow()
            manager.beginTransaction().attach(page).commitNow()
            assertEquals(before, count())
        }
    }
}
