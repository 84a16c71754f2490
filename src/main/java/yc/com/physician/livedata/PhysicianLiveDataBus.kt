package yc.com.physician.livedata

import java.util.concurrent.ConcurrentHashMap

class PhysicianLiveDataBus {

    private val channels = ConcurrentHashMap<String, Any>()

    companion object {
        val instance: PhysicianLiveDataBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PhysicianLiveDataBus() }
    }

    @Synchronized
    fun <T> getChannel(key: String): PhysicianProtectedUnPeekLiveData<T> {
        if (!channels.containsKey(key)) {
            channels.put(key, PhysicianProtectedUnPeekLiveData<T>())
        }
        @Suppress("UNCHECKED_CAST")
        return channels[key] as PhysicianProtectedUnPeekLiveData<T>
    }

}
