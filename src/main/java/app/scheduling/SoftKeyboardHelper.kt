/*
 * Finds the first child of the activity's content frame, attaches a KeyboardVisibilityListener to
 * it, and keeps the fields that the listener reads and writes between layout passes. The lookup
 * happens once, so the activity's content must be set before construction.
 */
package app.scheduling

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class SoftKeyboardHelper(val activity: Activity) {

    var previousHeight = 0
    var originalHeight: Int? = 0
    var initialHeightPending = true
    var contentView: View? = null
    var contentLayoutParams: FrameLayout.LayoutParams? = null

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        if (content != null) {
            contentView = content.getChildAt(0)
            contentView?.viewTreeObserver?.addOnGlobalLayoutListener(
                KeyboardVisibilityListener(
                    this,
                    content
                )
            )
            // The cast throws if the frame has no child or if the child's params are not
            // FrameLayout.LayoutParams.
            contentLayoutParams = contentView?.layoutParams as FrameLayout.LayoutParams
        }
    }
}
