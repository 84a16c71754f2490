package yc.com.physician.ui.fragment

import android.view.View
import android.widget.ImageView
import yc.com.physician.R
import yc.com.physician.model.bean.BeInfo

class PhysicianIndexFragmentShowInviteRewardInfoInlinedLetLambda1(
        private val beInfo: BeInfo,
        private val physicianIndexFragment: PhysicianIndexFragment
) : () -> Unit {

    override fun invoke() {

        val fragment = physicianIndexFragment

        fragment.requireView().findViewById<ImageView>(R.id.iv_reward).visibility =
                View.GONE
        fragment.isCheckReward = true
    }
}
