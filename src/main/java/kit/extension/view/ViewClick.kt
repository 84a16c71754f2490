/*
 * Puts the delay on the view under triggerDelayKey and installs a DebounceClickListener that calls
 * block with the view cast back to T.
 */
package kit.extension.view

import android.view.View
import app.common.ViewTagKeys
import app.scheduling.DebounceClickListener

/** 防重复点击: time 毫秒内只响应一次 */
@Suppress("UNCHECKED_CAST")
@JvmOverloads
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setTag(ViewTagKeys.triggerDelayKey, time)
    setOnClickListener(DebounceClickListener(this) { block(it as T) })
}
