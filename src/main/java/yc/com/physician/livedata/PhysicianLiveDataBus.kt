/*
 * Keeps one SingleLiveEvent per string key for the whole process. A channel is created on first
 * request and shared with every later caller.
 */
package yc.com.physician.livedata

import app.livedata.SingleLiveEvent
import java.util.concurrent.ConcurrentHashMap

class PhysicianLiveDataBus {

    private val channels = ConcurrentHashMap<String, Any>()

    companion object {
        val instance: PhysicianLiveDataBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PhysicianLiveDataBus() }
    }

    /**
     * Synchronized so the check and the put cannot create two channels for one key.
     */
    @Synchronized
    fun <T> getChannel(key: String): SingleLiveEvent<T> {
        if (!channels.containsKey(key)) {
            channels.put(key, SingleLiveEvent<T>())
        }
        // The element type is erased, so reusing a key with another type fails only when values
        // are used.
        @Suppress("UNCHECKED_CAST")
        return channels[key] as SingleLiveEvent<T>
    }

}
