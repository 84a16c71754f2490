/*
 * On a reward row tap, only status 0 opens the subject selection screen with the reward id as
 * "award_id", the same action as the next button in the child-click listener.
 */
package app.physician.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.RewardInfo
import yc.com.physician.ui.activity.MyRewardActivity
import yc.com.physician.ui.activity.RewardSubjectSelectActivity

class RewardItemClickListener(val activity: MyRewardActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info:RewardInfo = activity.myRewardAdapter.data[position]
        // Any other status leaves the tap without effect.
        if (info.status == 0) {
            val intent = Intent(activity, RewardSubjectSelectActivity::class.java)
            intent.putExtra("award_id", info.id)
            activity.startActivity(intent)
        }
    }
}
