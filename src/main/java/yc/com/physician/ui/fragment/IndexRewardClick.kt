/*
 * Opens MyRewardActivity from the index fragment, but only after the user-info manager's login
 * check lets the click through.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import android.widget.ImageView
import yc.com.physician.ui.activity.MyRewardActivity
import yc.com.physician.utils.PhysicianUserInfoManager

class IndexRewardClick(private val fragment: PhysicianIndexFragment) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {


        // When startLoginIfNeeded returns true, the click ends here and no reward screen starts.
        if (PhysicianUserInfoManager.getInstance().startLoginIfNeeded(fragment.activity))return

        fragment.startActivity(
                Intent(
                    fragment.activity,
                    MyRewardActivity::class.java
                )
        )

    }
}
