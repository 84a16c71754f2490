/*
 * Sets the collapsing toolbar's minimum height to the content layout's measured height minus 25
 * dp, which is where collapsing stops.
 */
package app.physician.listener

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianPayActivity

class ToolbarHeightRunnable(val activity: PhysicianPayActivity) : Runnable {
    override fun run() {
        //layout高度
        val contentConstraintLayout = activity.findViewById<View>(R.id.content_constraintLayout) as ConstraintLayout

        // measuredHeight is 0 until the layout has been measured, so this has to run after a
        // measure pass.
        val height = contentConstraintLayout.measuredHeight
        //CollapsingToolbarLayout
        val toolbarLayout = activity.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        // Converts 25 dp to pixels with rounding: at a density of 3.0, 75.5 truncates to 75.
        val dp = (25 * activity.resources.displayMetrics.density + 0.5f).toInt()
        toolbarLayout.minimumHeight = height - dp
    }
}
