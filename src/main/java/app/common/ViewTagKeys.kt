package app.common

import yc.com.physician.R

/** View tag ids used by the throttled click */
object ViewTagKeys {
    @JvmField
    val triggerLastTimeKey = R.id.trigger_last_time_key
    @JvmField
    val triggerDelayKey = R.id.trigger_delay_key
}
