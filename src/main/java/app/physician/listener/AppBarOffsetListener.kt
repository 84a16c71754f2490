/*
 * Fades in the header background as the app bar collapses, turning the scroll offset into an alpha
 * on a fixed RGB color.
 */
package app.physician.listener

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianPayActivity

class AppBarOffsetListener(val activity: PhysicianPayActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        //AppBarLayout布局可滚动高度
        val scrollRange: Int = appBarLayout!!.totalScrollRange
        //比例
        val ratio: Double = Math.abs(verticalOffset * 1.0) / scrollRange
        val gradual_container: ConstraintLayout = activity.findViewById(R.id.gradual_container)
        val alpha: Int = (255 * ratio).toInt()
        gradual_container.setBackgroundColor(Color.argb(alpha, 42, 140, 255))
    }
}
