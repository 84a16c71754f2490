/*
 * Switches the host activity's NoScrollViewPager to page index 1 when the text view is clicked.
 */
package yc.com.physician.ui.fragment

import android.widget.TextView
import yc.com.commonlibrary.widget.NoScrollViewPager
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianMainActivity

class IndexMoreNewsClick(private val fragment: PhysicianIndexFragment) : (TextView) -> Unit {


    /**
     * The host activity must be a PhysicianMainActivity, or the cast throws.
     */
    override fun invoke(view: TextView) {

        (fragment.activity as PhysicianMainActivity).findViewById<NoScrollViewPager>(R.id.viewPager).currentItem =
                1
    }
}
