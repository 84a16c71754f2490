/*
 * Click handler that starts PhysicianServiceCenterActivity from the index fragment, passing no
 * extras.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import android.widget.ImageView
import yc.com.physician.ui.activity.PhysicianServiceCenterActivity

class IndexServiceCenterClick(private val fragment: PhysicianIndexFragment) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {

        // Fragment.startActivity needs the fragment attached to an activity when the click
        // arrives.
        fragment.startActivity(
                Intent(
                        fragment.activity,
                        PhysicianServiceCenterActivity::class.java
                )
        )

    }
}
