/*
 * Runs on every layout pass of the content view, measuring the visible window frame to judge
 * whether the soft keyboard is up, and then sets the content height through the helper's layout
 * params. All state lives in SoftKeyboardHelper. The original height is captured on the first
 * pass, and previousHeight skips the work when the measured height is unchanged.
 */
package app.scheduling

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/** Shrinks the content view while the soft keyboard covers it and restores it afterwards. */
class KeyboardVisibilityListener(
    private val helper: SoftKeyboardHelper,
    layout: FrameLayout
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val contentArea = helper.contentView

        if (helper.initialHeightPending) {
            helper.originalHeight = contentArea?.height
            helper.initialHeightPending = false
        }


        val r = Rect()
        helper.activity.window.decorView.getWindowVisibleDisplayFrame(r)
        // r.top is the top edge of the visible frame; adding the content's visible height gives
        // the visible bottom edge in window coordinates.
        val screenHeight = r.top
        val availableRect = Rect()

        contentArea?.getWindowVisibleDisplayFrame(availableRect)
        val availableRectHeight = availableRect.bottom - availableRect.top
        // Example: root 2000, top 60 and visible height 1100 give newHeight 1160. The difference
        // of 840 exceeds 500, so the content height is set to 1160.
        val newHeight = screenHeight + availableRectHeight

        if (newHeight != helper.previousHeight) {

            var visibleHeight = 0
            val contentView = helper.contentView
            if (contentView != null) {
                val heightDifference = contentView.rootView.height - newHeight

                // the keyboard is treated as shown when it hides more than a quarter of the root view
                if (heightDifference > contentView.rootView.height / 4) {
                    val softKeyboardHeight = contentView.rootView.height - heightDifference

                    helper.contentLayoutParams?.height = softKeyboardHeight + visibleHeight
                } else {
                    // Restores the height captured on the first pass, once the keyboard is judged
                    // hidden.
                    helper.contentLayoutParams?.height = helper.originalHeight!!
                }
                helper.contentView?.requestLayout()
                // The measured height is remembered so that a later pass with the same value skips
                // resizing; otherwise requestLayout would start another layout pass and call this
                // listener again.
                helper.previousHeight = newHeight
            }

        }
    }
}
