/*
 * Tests the search activity under Robolectric against the stub server. It covers hot words,
 * history, the three result tabs, empty and missing keywords, a held Enter key and a failing next
 * page. The search extension types a word and clicks search, then finds the single result
 * fragment. It taps each of the three tabs in turn and waits until that tab's adapter has rows or
 * an empty view. It returns the three adapters in tab order, ready to destructure. History is
 * seeded through PreferenceDelegate under the key history_list, which the history list then shows.
 */
package yc.com.physician.ui.activity

import android.os.Looper
import android.os.Parcel
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.lib.net.http.RetrofitHttpRequest
import app.physician.adapter.KeywordAdapter
import app.physician.adapter.SearchKeywordAdapter
import app.util.PreferenceDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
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
import yc.com.physician.ui.tap
import yc.com.physician.model.bean.PhysicianSearchInfo
import yc.com.physician.ui.search.PhysicianSearchResultFragment

/** Search against the stub: hot words, history, the three result tabs (tapped), the empty result and the empty keyword. */
@RunWith(RobolectricTestRunner::class)
class PhysicianSearchActivityTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * This helper asserts after polling, so a condition still false after 10 s fails right here.
     */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(check())
    }

    private fun PhysicianSearchActivity.search(word: String): List<BaseQuickAdapter<*, *>> {
        findViewById<EditText>(R.id.et_search_keyword)!!.setText(word)
        findViewById<TextView>(R.id.tv_search)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if a second result fragment was added.
        val result = supportFragmentManager.fragments.filterIsInstance<PhysicianSearchResultFragment>().single()
        val pager = result.requireView().findViewById<ViewPager>(R.id.viewpager)!!
        val tabs = result.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        return (0..2).map { tab ->
            window.tap(tabs.getTabAt(tab)!!.view)
            assertEquals(tab, pager.currentItem)
            // The tab's fragment is taken by index, which relies on the child fragments being in
            // tab order.
            val adapter = (result.childFragmentManager.fragments[tab] as Fragment).requireView()
                .findViewById<RecyclerView>(R.id.recyclerView_common)!!.adapter as BaseQuickAdapter<*, *>
            // A tab counts as loaded when it shows rows or its empty view. Waiting for rows alone
            // would time out on an empty result.
            idleUntil { adapter.data.isNotEmpty() || adapter.hasEmptyView() }
            adapter
        }
    }

    @Test
    fun searchShowsHotWordsThenMatchesInThreeTabsAndKeepsTheWord() {
        // Reads and writes of this local property go to the preference under history_list, so it
        // can both seed and check the stored history.
        var history by PreferenceDelegate("history_list", "")
        history = "[\"真题\"]"
        val activity = Robolectric.buildActivity(PhysicianSearchActivity::class.java).setup().get()
        assertEquals(listOf("真题"), (activity.findViewById<RecyclerView>(R.id.recyclerView_history)!!.adapter as KeywordAdapter).data)
        val hot = activity.findViewById<RecyclerView>(R.id.recyclerView_hot_search)!!.adapter as SearchKeywordAdapter
        idleUntil { hot.data.size == 3 }
        assertEquals("心力衰竭", hot.data[0].keyword)

        // The adapters are destructured in tab order: questions, papers, headlines.
        val (questions, papers, headlines) = activity.search("试")
        // The word matches no question in the stub, so that tab shows its empty view.
        assertTrue(questions.hasEmptyView())
        assertEquals(listOf("内科学模拟试卷（一）", "内科学模拟试卷（二）"), papers.data.map { (it as PhysicianSearchInfo).title })
        assertEquals(6, headlines.data.size)
        val paper = papers.data[0] as PhysicianSearchInfo // handed on in a parcel, as an intent does
        // setDataPosition(0) rewinds the parcel so that the read starts at what was just written.
        val parcel = Parcel.obtain().apply { writeParcelable(paper, 0); setDataPosition(0) }
        val copy = parcel.readParcelable<PhysicianSearchInfo>(PhysicianSearchInfo::class.java.classLoader)!!
        assertEquals(listOf(paper.id, paper.title, paper.catalog_id), listOf(copy.id, copy.title, copy.catalog_id))
        // Row 0 is clicked by calling the adapter's listener directly, without laying out the
        // list.
        papers.getOnItemClickListener()!!.onItemClick(papers, activity.window.decorView, 0)
        assertEquals("yc.com.physician.ui.activity.PhysicianExamDetailActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // The new word goes to the front of the stored history, ahead of the seeded entry.
        assertEquals("[\"试\",\"真题\"]", history)
    }

    @Test
    fun aWordWithNoMatchShowsEmptyViewsAndAnEmptyWordAsksForOne() {
        val activity = Robolectric.buildActivity(PhysicianSearchActivity::class.java).setup().get()
        // With no keyword typed, the button answers with a toast and starts no search.
        activity.findViewById<TextView>(R.id.tv_search)!!.performClick()
        assertEquals("请输入要搜索的词", ShadowToast.getTextOfLatestToast())
        Thread.sleep(700) // the search button takes one click in 600 ms

        // For a word with no match, every tab must be empty and show its empty view.
        assertTrue(activity.search("无此词").all { it.data.isEmpty() && it.hasEmptyView() })
    }

    @Test
    fun enterHeldDownSearchesOnce() {
        val activity = Robolectric.buildActivity(PhysicianSearchActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_keyword)!!
        box.setText("试")
        // Down and up are sent further apart than the click throttle, so if each triggered a
        // search, both would get through. A count of one shows only one of them searches.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        Thread.sleep(700) // held longer than the search button's 600 ms
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<PhysicianSearchResultFragment>().size)
    }

    /** with a full first page in each tab, a next page that fails leaves the footer ready to retry */
    @Test
    fun aFailedNextPageCanBeRetried() {
        // addTen adds rows to each table with titles that start with the searched word. That fills
        // every tab's first page, so a next page will be requested.
        for ((table, title) in listOf("tags" to "试题", "papers" to "试卷", "news" to "试读")) server.addTen(table) { mapOf("title" to "$title$it") }
        val activity = Robolectric.buildActivity(PhysicianSearchActivity::class.java).setup().get()
        val tabs = activity.search("试")
        // Stopping the server after the first pages have loaded makes every next-page request
        // fail.
        server.stop()
        for (adapter in tabs) {
            assertEquals(10, adapter.data.size)
            // loadMoreToLoading starts the next-page load directly, without scrolling.
            adapter.loadMoreModule.loadMoreToLoading()
            idleUntil { adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading }
            // The load must end in Fail, the state the test treats as ready to retry, rather than
            // a completed or ended state.
            assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        }
    }
}
