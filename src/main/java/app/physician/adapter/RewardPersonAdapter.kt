/*
 * Binds each invited person to the reward-person layout with support for loading more pages. It
 * loads a circular avatar, shows a display name and shows a status line chosen from the item's
 * status. The remind view is registered for child clicks, so taps on it reach the adapter's
 * child-click listener.
 */
package app.physician.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.RewardPersonInfo

class RewardPersonAdapter(list: List<RewardPersonInfo>?) : PhysicianBaseQuickImproAdapter<RewardPersonInfo,
        BaseViewHolder>(R.layout.physician_item_reward_person, list?.toMutableList()), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_remind)
    }

    override fun bindItem(holder: BaseViewHolder, item: RewardPersonInfo) {
        val imgHead = holder.getView<ImageView>(R.id.img_head)
        // The default avatar is shown until the face image loads. The circle crop turns the image
        // into a round head picture.
        Glide.with(context)
            .load(item.face)
            .placeholder(R.drawable.ic_default_avatar)
            .apply(RequestOptions.circleCropTransform())
            .into(imgHead)
        // When nick_name is null, be_mobile is shown in its place.
        holder.setText(R.id.tv_nickname, item.nick_name ?: item.be_mobile)
        // Only status 2 shows the purchase-reward text. Every other value, including unknown ones,
        // shows the registered text.
        if (item.status == 2) {
            holder.setText(R.id.tv_prompt, "购买成功 奖励已到账")
        } else {
            holder.setText(R.id.tv_prompt, "已注册")
        }
    }
}
