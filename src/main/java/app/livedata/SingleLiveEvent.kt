/*
 * LiveData that hands each non-null value at most once to each observer registered through
 * observeOnce. It does not replay the value already held when the observer registers.
 */
package app.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap

/**
 * 事件监听。解决粘性事件
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    internal val observerStates = HashMap<Int, Boolean>()
    @MainThread
    fun observeOnce(owner: LifecycleOwner, observer: Observer<in T>) {
        // Flags are keyed by the observer's identity hash. A new observer starts as true (already
        // delivered), and registering the same observer again keeps its current flag.
        val observerId = System.identityHashCode(observer)
        if (observerStates[observerId] == null) {
            observerStates[observerId] = true
        }
        super.observe(owner, OnceObserver(this, observerId, observer))
    }

    @MainThread
    override fun setValue(value: T?) {
        // Null is dropped without notifying anyone. Otherwise every flag is reset to false before
        // dispatch.
        if (value != null) {
            for ((key) in observerStates) {
                observerStates[key] = false
            }
            super.setValue(value)
        }
    }


}
