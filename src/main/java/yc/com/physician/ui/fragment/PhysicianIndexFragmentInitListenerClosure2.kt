package yc.com.physician.ui.fragment

import android.widget.TextView
import yc.com.commonlibrary.widget.NoScrollViewPager
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianMainActivity

class PhysicianIndexFragmentInitListenerClosure2(private val physicianIndexFragment: PhysicianIndexFragment) : (TextView) -> Unit {


    override fun invoke(view: TextView) {

        val fragment = physicianIndexFragment

        (fragment.activity as PhysicianMainActivity).findViewById<NoScrollViewPager>(R.id.viewPager).currentItem =
                1
    }
}
