/*
 * Turns connectivity broadcasts into a boolean network state that is stored in
 * FeatureFlags.networkConnected and published on the "network_state" bus channel only when it
 * changes. onReceive uses the NetworkInfo check below API 23 and the active network's capabilities
 * from API 23 on, and sends each result through updateNetworkState.
 */
package app.session.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.config.FeatureFlags
import yc.com.physician.livedata.PhysicianLiveDataBus

class NetworkReceiver: BroadcastReceiver() {
    // publishes the connectivity state only when it changes
    fun updateNetworkState(networkState: Boolean) {
        // Comparing with the stored flag drops repeats, so two connected broadcasts in a row post
        // true only once.
        if (FeatureFlags.networkConnected != networkState) {
            FeatureFlags.networkConnected = networkState
            PhysicianLiveDataBus.instance.getChannel<Any>("network_state").value = networkState
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // The cast throws when context is null; the catch below logs the exception and leaves
            // the state unchanged.
            val connectMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val networkInfo = connectMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    updateNetworkState(true)
                } else {
                    updateNetworkState(false)
                }
            } else {
                // Having no active network, or no capabilities for it, reports the device as
                // disconnected.
                val network = connectMgr.activeNetwork
                network?.let {
                    val nc = connectMgr.getNetworkCapabilities(it)
                    nc?.let {
                        // other transports leave the current state unchanged
                        if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            )
                        )
                            updateNetworkState(true)
                    } ?: run {
                        updateNetworkState(false)
                    }
                } ?: run {
                    updateNetworkState(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
