/*
 * Observer that forwards every LiveData change to the stored callback.
 */
package app.physician.listener

import androidx.lifecycle.Observer

class PageObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
