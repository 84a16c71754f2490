/*
 * Click handler for a mine-page item that starts PhysicianAboutActivity from the outer fragment on
 * every call, with no login check, whatever item layout is passed in.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import app.physician.args.PhysicianMineFragment
import yc.com.physician.ui.activity.PhysicianAboutActivity
import yc.com.physician.ui.view.PhysicianMineItemLayout

/**
 * 关于页面
 */
class MineAboutClick(
    private val outer: PhysicianMineFragment,
) : Function1<PhysicianMineItemLayout, Unit> {

    override fun invoke(p1: PhysicianMineItemLayout) {
        outer.startActivity(Intent(outer.activity, PhysicianAboutActivity::class.java))
    }
}
