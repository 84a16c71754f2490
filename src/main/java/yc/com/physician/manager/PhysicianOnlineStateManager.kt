/*
 * Registers a LoginConflictReceiver for the "yc.com.physician.online" broadcast while the observed
 * lifecycle is resumed and unregisters it on pause; each pause unregisters the receiver that the
 * latest resume created.
 */
package yc.com.physician.manager

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.session.receiver.LoginConflictReceiver

class PhysicianOnlineStateManager(context: Context) : LifecycleObserver {
    private val context: Context = context
    private var receiver: LoginConflictReceiver? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val filter = IntentFilter("yc.com.physician.online")
        receiver = LoginConflictReceiver()
        context.registerReceiver(receiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        context.unregisterReceiver(receiver)
    }
}
