package yc.com.physician.ui.fragment

import android.widget.TextView
import app.physician.args.LogFragment

class MineSignClick(
    private val outer: LogFragment,
) : Function1<TextView, Unit> {

    override fun invoke(p1: TextView) {
        outer.onUserInfoClick()

    }
}
