/*
 * Click handler that opens PhysicianSuggestFeedbackActivity from the outer fragment, gated by
 * PhysicianUserInfoManager.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import app.physician.args.PhysicianMineFragment
import yc.com.physician.ui.activity.PhysicianSuggestFeedbackActivity
import yc.com.physician.ui.view.PhysicianMineItemLayout
import yc.com.physician.utils.PhysicianUserInfoManager

/**
 * 点击 跳到建议反馈页面
 */
class MineFeedbackClick(
    private val outer: PhysicianMineFragment,
) : Function1<PhysicianMineItemLayout, Unit> {

    override fun invoke(p1: PhysicianMineItemLayout) {
        // startLoginIfNeeded runs first; the feedback screen starts only when it returns false,
        // and a true result ends the click here.
        if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(outer.activity)) {
            outer.startActivity(Intent(outer.activity, PhysicianSuggestFeedbackActivity::class.java))
        }
    }
}
