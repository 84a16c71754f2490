/*
 * Click handler that starts PhysicianSettingActivity from the outer fragment on every call; unlike
 * the order or reward handlers it performs no login check.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import app.physician.args.PhysicianMineFragment
import yc.com.physician.ui.activity.PhysicianSettingActivity
import yc.com.physician.ui.view.PhysicianMineItemLayout

/***
 * 跳设置页面
 */
class MineSettingClick(
    private val outer: PhysicianMineFragment,
) : Function1<PhysicianMineItemLayout, Unit> {

    override fun invoke(p1: PhysicianMineItemLayout) {
        //启动设置模块
        outer.startActivity(Intent(outer.activity, PhysicianSettingActivity::class.java))

    }
}
