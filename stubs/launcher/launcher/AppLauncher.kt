/*
 * Stand-in for the phone: starts the stub API server, points the app's base URL at it and launches the app as a
 * launcher would (the manifest's Application and its MAIN/LAUNCHER activity) under Robolectric, then follows each
 * screen the app opens, printing its activity and visible texts. On a list screen without bottom tabs that opens
 * nothing by itself it taps the first row; on a screen with bottom tabs it opens each tab.
 * Run: mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import app.lib.net.http.RetrofitHttpRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        println("== launcher: ${intent?.component?.className} (application ${app.javaClass.name}, API ${server.baseUrl()})")
        var steps = 0
        while (intent != null && steps++ < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle(activity)
            print(activity)
            intent = next(activity)
            if (intent == null && tabContainers(activity).isEmpty()) {
                val list = find(activity.window.decorView) { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 0 } as RecyclerView?
                val row = list?.getChildAt(0)
                if (row != null) {
                    println("-- tap the first row")
                    row.performClick()
                    settle(activity)
                    intent = next(activity)
                }
            }
            if (intent == null) tabs(activity)
        }
        server.stop()
    }

    private fun next(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** the bottom tabs: views whose id names end in _container, tapped one after the other */
    private fun tabContainers(activity: Activity): List<View> = collect(activity.window.decorView, skipPages = true) {
        it.id != View.NO_ID && it.isShown && runCatching { activity.resources.getResourceEntryName(it.id) }.getOrNull()?.let { n -> n.startsWith("ll_") && n.endsWith("_container") } == true
    }

    private fun tabs(activity: Activity) {
        val res = activity.resources
        for (tab in tabContainers(activity)) {
            println("-- tab ${res.getResourceEntryName(tab.id)}")
            tab.performClick()
            settle(activity)
            print(activity)
        }
    }

    /** lets the app run for 3 s; with a screen, also the frames it would draw (a pager's scroll goes on in them) */
    private fun settle(activity: Activity? = null) {
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the clock moves with it
            activity?.let { a -> collect(a.window.decorView) { it is ViewPager }.forEach { it.computeScroll() } }
            Thread.sleep(20)
        }
    }

    private fun print(activity: Activity) {
        println("== screen ${activity.javaClass.name}")
        val texts = collect(activity.window.decorView) { it is TextView && it.isShown && !it.text.isNullOrBlank() }
            .map { (it as TextView).text.toString().replace('\n', ' ') }
        println("   " + texts.joinToString(" | "))
    }

    /** views passing the test, in a pager's current page only; with skipPages none inside pagers (the bottom tabs are outside) */
    private fun collect(view: View, skipPages: Boolean = false, test: (View) -> Boolean): List<View> {
        val found = mutableListOf<View>()
        if (test(view)) found.add(view)
        if (view is ViewGroup && !(skipPages && view is ViewPager)) for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (view !is ViewPager || child.left == view.scrollX) found.addAll(collect(child, skipPages, test)) // a pager's current page only
        }
        return found
    }

    private fun find(view: View, test: (View) -> Boolean): View? = collect(view, test = test).firstOrNull()
}
