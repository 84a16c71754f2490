/*
 * Ties a connectivity-change broadcast receiver to a lifecycle: resume creates and registers a new
 * NetworkReceiver, and pause unregisters it, so each pause needs a resume before it.
 */
package yc.com.physician.manager

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.session.receiver.NetworkReceiver

class PhysicianNetworkStateManager(context: Context) : LifecycleObserver {

    private val context: Context = context
    private var receiver: NetworkReceiver? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Each resume replaces the stored receiver, so pause unregisters the one registered most
        // recently.
        receiver = NetworkReceiver()
        context.registerReceiver(receiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        context.unregisterReceiver(receiver)
    }
}
