/*
 * Adapts a Kotlin function to a LiveData Observer, calling it with each new value.
 */
package app.physician.args

import androidx.lifecycle.Observer

/**
 * 把函数交给 LiveData 的观察者
 */
class Function1Observer<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = block(t)
}
