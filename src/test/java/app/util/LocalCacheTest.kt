/*
 * Exercises the headline category cache end to end: a successful NewsListCachingCallback writes
 * the list, and LocalCache.readFileAsync reads it back into a CacheCallback. The read is
 * asynchronous, so the test polls for up to five seconds, issuing a fresh read and draining the
 * main looper each round. It then parses the cached text as JSON. A second part starts twenty
 * reads and checks that the live thread count grew by fewer than five.
 */
package app.util

import android.os.Looper
import app.physician.callback.NewsListCachingCallback
import com.alibaba.fastjson.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import yc.com.physician.model.bean.PhysicianNewsInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** Offline headlines: the categories the server sent are written to the local cache and read back from it. */
@RunWith(RobolectricTestRunner::class)
class LocalCacheTest {

    @Test
    fun headlineCategoriesCachedOnSuccessAreReadBack() {
        // This is a no-op continuation: nothing waits on the callback's result here.
        val ignore = Continuation<Any?>(EmptyCoroutineContext) {}
        NewsListCachingCallback(null, null, null, ignore, ignore)
                .onSuccess(listOf(PhysicianNewsInfo(catalog_id = "7", catalogname = "政策")), "ok")

        val cached = object : LocalCache.CacheCallback() {
            override fun run() {}
        }
        val end = System.currentTimeMillis() + 5_000
        // Each round starts a new read and then idles the main looper, so anything the read posted
        // to the main thread runs and can fill cached.text.
        while (cached.text == null && System.currentTimeMillis() < end) {
            LocalCache.readFileAsync("headline_cate", cached)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = JSON.parseArray(cached.text, PhysicianNewsInfo::class.java)
        // single() also fails if more than one category came back.
        assertEquals("政策", list.single().catalogname)

        // each read's worker ends with it: reading often leaves no idle threads behind
        val threads = Thread.activeCount()
        repeat(20) { LocalCache.readFileAsync("headline_cate", cached) }
        // Half a second lets the twenty reads end before the threads are counted again.
        Thread.sleep(500)
        assertTrue(Thread.activeCount() < threads + 5)
    }
}
