/*
 * Click handler that opens MyRewardActivity from the outer fragment after the shared login check.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import app.physician.args.PhysicianMineFragment
import yc.com.physician.ui.activity.MyRewardActivity
import yc.com.physician.ui.view.PhysicianMineItemLayout
import yc.com.physician.utils.PhysicianUserInfoManager

/**
 * 点击【我的奖励】项目
 */
class MineRewardClick(
    private val outer: PhysicianMineFragment,
) : Function1<PhysicianMineItemLayout, Unit> {

    override fun invoke(p1: PhysicianMineItemLayout) {
        // MyRewardActivity starts only when startLoginIfNeeded returns false; the guard covers
        // just the next line.
        if(!PhysicianUserInfoManager.instance.startLoginIfNeeded(outer.activity))
            outer.startActivity(Intent(outer.activity, MyRewardActivity::class.java))
    }
}
