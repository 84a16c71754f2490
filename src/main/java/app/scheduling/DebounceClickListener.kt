/*
 * Drops clicks that arrive too soon after the previous one. The last click time and the minimum
 * gap are kept as tags on the wrapped view, so this state lives with the view rather than the
 * listener.
 */
package app.scheduling

import android.view.View
import app.common.ViewTagKeys

class DebounceClickListener(
        private val view: View,
        private val action: (view: View) -> Unit
) :
        View.OnClickListener {

    /**
     * Tags and the action use the view given to the constructor, not the clicked view passed in.
     * Example: with a delay tag of 500, clicks at 1000 and 1300 ms are 300 apart, so the second is
     * dropped.
     */
    override fun onClick(view: View) {
        var shouldTrigger = false

        val currentTriggerTime = System.currentTimeMillis()
        // Both tags must hold Long values; any other type throws ClassCastException. With no time
        // tag, the first gap equals the current time, so the first click always passes.
        val lastTriggerTime = if (this.view.getTag(ViewTagKeys.triggerLastTimeKey) != null) {
            this.view.getTag(ViewTagKeys.triggerLastTimeKey) as Long
        } else {
            0L
        }
        // without a delay tag every click is let through
        val minInterval = if (this.view.getTag(ViewTagKeys.triggerDelayKey) != null) {
            this.view.getTag(ViewTagKeys.triggerDelayKey) as Long
        } else {
            -1L
        }

        val timeInterval = currentTriggerTime - lastTriggerTime

        if (timeInterval >= minInterval) {
            shouldTrigger = true
        }

        // The time is recorded even for dropped clicks, so steady tapping keeps moving the window
        // forward and the action fires only after a full pause.
        this.view.setTag(ViewTagKeys.triggerLastTimeKey, currentTriggerTime)

        if (shouldTrigger) {
            action(this.view)
        }
    }

}
