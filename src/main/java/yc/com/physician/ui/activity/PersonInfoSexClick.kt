/*
 * Handles a tap on the sex row. When online it opens a selection fragment and passes the chosen
 * value as the fourth argument of the view model's changeUserInfo, leaving the other arguments
 * null.
 */
package yc.com.physician.ui.activity

import core.extension.view.toast

import yc.com.physician.ui.dialog.PhysicianSexSelectFragment
import yc.com.physician.ui.view.PhysicianMineItemLayout

class PersonInfoSexClick(private val activity: PhysicianPersonInfoActivity) : (PhysicianMineItemLayout) -> Unit {


    override fun invoke(layout: PhysicianMineItemLayout) {
        if (!activity.isNetworkConnected) {
            "请先打开网络连接".toast()
            return
        }
        PhysicianSexSelectFragment {
            activity.getViewModel()?.changeUserInfo(null, null, null, it, null)
        }.show(activity.supportFragmentManager, "")
    }
}
