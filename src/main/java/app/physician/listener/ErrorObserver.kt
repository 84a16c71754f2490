/*
 * Forwards each observed value, including null, to the given callback.
 */
package app.physician.listener

import androidx.lifecycle.Observer

class ErrorObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(o: Any?) = callback(o)
}
