/*
 * Click handler that starts PhysicianServiceCenterActivity from the outer fragment on every call,
 * without consulting PhysicianUserInfoManager first, so no login check applies.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import app.physician.args.PhysicianMineFragment
import yc.com.physician.ui.activity.PhysicianServiceCenterActivity
import yc.com.physician.ui.view.PhysicianMineItemLayout

/**
 * 客服页面 【在线客服】
 */
class MineServiceClick(
    private val outer: PhysicianMineFragment,
) : Function1<PhysicianMineItemLayout, Unit> {

    override fun invoke(p1: PhysicianMineItemLayout) {
        // 启动在线客服模块
        outer.startActivity(Intent(outer.activity, PhysicianServiceCenterActivity::class.java))
    }
}
