/*
 * No-argument callback that hides the index fragment's reward icon (GONE, so it takes no space)
 * and sets the fragment's isCheckReward to true.
 */
package yc.com.physician.ui.fragment

import android.view.View
import android.widget.ImageView
import yc.com.physician.R
import yc.com.physician.model.bean.BeInfo

class InviteRewardExperienceCallback(
        private val beInfo: BeInfo,
        private val fragment: PhysicianIndexFragment
) : () -> Unit {

    override fun invoke() {

        // requireView throws IllegalStateException if the fragment has no view, so this must run
        // while the view exists.
        fragment.requireView().findViewById<ImageView>(R.id.iv_reward).visibility =
                View.GONE
        fragment.isCheckReward = true
    }
}
