/*
 * Stand-in for the phone: starts the stub API server, points the app's base URL at it and launches the app as a
 * launcher would (the manifest's Application and its MAIN/LAUNCHER activity) under Robolectric, then follows each
 * screen the app opens, printing its activity and visible texts. On a list screen that opens nothing by itself it
 * taps the first row; on a screen with bottom tabs it opens each tab.
 * Run: mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
            settle()
            print(activity)
            intent = next(activity)
            if (intent == null) {
                val list = find(activity.window.decorView) { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 0 } as RecyclerView?
                val row = list?.getChildAt(0)
                if (row != null) {
                    println("-- tap the first row")
                    row.performClick()
                    settle()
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
    private fun tabs(activity: Activity) {
        val res = activity.resources
        val containers = mutableListOf<View>()
        collect(activity.window.decorView) {
            it.id != View.NO_ID && it.isShown && runCatching { res.getResourceEntryName(it.id) }.getOrNull()?.let { n -> n.startsWith("ll_") && n.endsWith("_container") } == true
        }.forEach { containers.add(it) }
        for (tab in containers) {
            println("-- tab ${res.getResourceEntryName(tab.id)}")
            tab.performClick()
            settle()
            print(activity)
        }
    }

    private fun settle() {
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun print(activity: Activity) {
        println("== screen ${activity.javaClass.name}")
        val texts = collect(activity.window.decorView) { it is TextView && it.isShown && !it.text.isNullOrBlank() }
            .map { (it as TextView).text.toString().replace('\n', ' ') }
        println("   " + texts.joinToString(" | "))
    }

    private fun collect(view: View, test: (View) -> Boolean): List<View> {
        val found = mutableListOf<View>()
        if (test(view)) found.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) found.addAll(collect(view.getChildAt(i), test))
        return found
    }

    private fun find(view: View, test: (View) -> Boolean): View? = collect(view, test).firstOrNull()
}
