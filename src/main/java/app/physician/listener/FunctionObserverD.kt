/*
 * Forwards observed values to callback and ignores callback's return value.
 */
package app.physician.listener

import androidx.lifecycle.Observer

class FunctionObserverD(private val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
