package yc.com.physician.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.Window
import org.robolectric.Shadows.shadowOf

/** a finger's tap on the window at the view's centre: it reaches the view only where the view shows */
fun Window.tap(view: View) {
    // getLocationInWindow fills the top-left x and y; a 200×80 view at (100, 40) is tapped at
    // (200, 80).
    val at = IntArray(2).also(view::getLocationInWindow)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // Dispatched at the decor view, so normal hit testing decides which view, if any, receives
        // the tap.
        decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
