/*
 * Click handler that starts PhysicianOfficialMessageActivity from the outer fragment.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import app.physician.args.PhysicianMineFragment
import yc.com.physician.ui.activity.PhysicianOfficialMessageActivity
import yc.com.physician.ui.view.PhysicianMineItemLayout

/**
 * 【官方消息】按钮
 */
class MineNoticeClick(
    private val outer: PhysicianMineFragment,
) : Function1<PhysicianMineItemLayout, Unit> {

    /**
     * Unlike the feedback, invite, order and reward handlers, this one never calls
     * startLoginIfNeeded, so the screen opens without any login check.
     */
    override fun invoke(p1: PhysicianMineItemLayout) {
        //启动官方消息
            outer.startActivity(Intent(outer.activity, PhysicianOfficialMessageActivity::class.java))
    }
}
