/*
 * User-name click handler that forwards every click on the TextView to outer.onUserInfoClick(),
 * the same target as the avatar handler.
 */
package yc.com.physician.ui.fragment

import android.widget.TextView
import app.physician.args.PhysicianMineFragment

class MineUserNameClick(
    private val outer: PhysicianMineFragment,
) : Function1<TextView, Unit> {

    override fun invoke(p1: TextView) {
        outer.onUserInfoClick()

    }
}
