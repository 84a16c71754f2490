/*
 * Bridges a lambda to LiveData's Observer and calls it with each value.
 */
package app.physician.listener

import androidx.lifecycle.Observer

class LambdaObserver3(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        callback(it)
    }
}
