/*
 * Handles the next button on a reward row and opens subject selection for rewards whose status is
 * 0.
 */
package app.physician.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import yc.com.physician.R
import yc.com.physician.model.bean.RewardInfo
import yc.com.physician.ui.activity.MyRewardActivity
import yc.com.physician.ui.activity.RewardSubjectSelectActivity

class RewardItemChildClickListener(val activity: MyRewardActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Other child views are ignored, and a reward with any status other than 0 does nothing;
        // the reward id travels in the "award_id" extra.
        if(view.id == R.id.next_view) {
            val info:RewardInfo = activity.myRewardAdapter.data[position]
            if (info.status == 0) {
                val intent = Intent(activity, RewardSubjectSelectActivity::class.java)
                intent.putExtra("award_id", info.id)
                activity.startActivity(intent)
            }
        }
    }
}
