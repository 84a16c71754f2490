/*
 * Avatar click handler that forwards every click on the ImageView to outer.onUserInfoClick().
 */
package yc.com.physician.ui.fragment

import android.widget.ImageView
import app.physician.args.PhysicianMineFragment

class MineAvatarClick(
    private val outer: PhysicianMineFragment,
) : Function1<ImageView, Unit> {

    override fun invoke(p1: ImageView) {
        outer.onUserInfoClick()
    }
}
