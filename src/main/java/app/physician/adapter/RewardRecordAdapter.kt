/*
 * Binds each reward record to the reward-record layout with support for loading more pages. It
 * fills the add date, a title chosen from the type, and the number of free trial days. It then
 * styles the status image, the colours, the button text and the time line from the status. The
 * status view is registered for child clicks, so the screen can react when it is tapped.
 */
package app.physician.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.SimpleDateFormat
import java.util.Locale
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.RewardInfo

class RewardRecordAdapter(list: List<RewardInfo>?) : PhysicianBaseQuickImproAdapter<RewardInfo,
        BaseViewHolder>(R.layout.physician_item_reward_record, list?.toMutableList()), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_status)
    }

    /**
     * One formatter is shared by all the dates in this bind. Times are in seconds and are
     * multiplied by 1000 into milliseconds before formatting, so 1500 becomes 1,500,000 ms. Type 1
     * gives the friend-registration title, and any other type gives the friend-purchase title.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseViewHolder, item: RewardInfo) {
        // 用于日期格式化
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // 基本信息填充
        holder.setText(R.id.tv_add_time, sdf.format(item.add_time * 1000))
            .setText(R.id.tv_reward_title, if (item.type == 1) "好友注册奖励" else "好友购买奖励")
            .setText(R.id.tv_award_day, "题库会员${item.award_day}天免费体验")
        // 状态判断
        when (item.status) {
            // Status 0 is an unused reward. It gets the blue style with "去使用", and the time line
            // shows end_time as the date on which it lapses. The day count is greyed out.
            0 -> {
                holder.setImageResource(R.id.img_status, R.mipmap.bg_r10_5c7da7)
                    .setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_5c7da7))
                    .setText(R.id.tv_status, "去使用")
                    .setText(R.id.tv_time, "${sdf.format(item.end_time * 1000)}  自动失效")
                    .setTextColor(R.id.tv_award_day, ContextCompat.getColor(context, R.color.color_cbcdd5))
            }

            // Status 1 uses the orange style, and its time line is built from add_time rather than
            // end_time.
            1 -> {  // 已使用
                holder.setImageResource(R.id.img_status, R.mipmap.bg_r10_ffb400)
                    .setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_ffb400))
                    .setTextColor(R.id.tv_award_day, ContextCompat.getColor(context, R.color.color_ffb400))
                    .setText(R.id.tv_status, "已使用")
                    .setText(R.id.tv_time, "${sdf.format(item.add_time * 1000)}  已使用")
            }

            else -> {
                // Any status other than 0 or 1 counts as expired. It uses the same orange style as
                // status 1, with end_time on the time line.
                holder.setImageResource(R.id.img_status, R.mipmap.bg_r10_ffb400)
                    .setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_ffb400))
                    .setTextColor(R.id.tv_award_day, ContextCompat.getColor(context, R.color.color_ffb400))
                    .setText(R.id.tv_status, "已失效")
                    .setText(R.id.tv_time, "${sdf.format(item.end_time * 1000)}  已失效")
            }
        }
    }
}
