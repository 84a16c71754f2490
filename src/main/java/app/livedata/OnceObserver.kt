/*
 * Wraps an observer so it gets a value only while its flag in the event's observerStates is false,
 * then sets that flag to true.
 */
package app.livedata

import androidx.lifecycle.Observer

class OnceObserver<T>(
        private val liveData: SingleLiveEvent<T>,
        private val observerId: Int,
        private val observer: Observer<in T>
) : Observer<T> {
    override fun onChanged(t: T?) {
        if (liveData.observerStates[observerId] == false) {
            liveData.observerStates[observerId] = true
            // A missing flag blocks delivery. A null value sets the flag without calling the
            // observer.
            t?.let { observer.onChanged(it) }
        }
    }

}
