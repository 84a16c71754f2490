package app.physician.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import g.d.a.c.a.f.i_2
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.RewardPersonInfo

class RewardPersonAdapter(list: List<RewardPersonInfo>) : PhysicianBaseQuickImproAdapter<RewardPersonInfo,
        BaseViewHolder>(R.layout.physician_item_reward_person, null), i_2 {

    init {
        b(R.id.tv_remind)
    }

    override fun g(holder: BaseViewHolder, item: RewardPersonInfo) {
        val imgHead = holder.getView<ImageView>(R.id.img_head)
        g.c.a.b.d(i())
            .g(item.face)
            .g(R.drawable.ic_default_avatar)
            .a(g.c.a.o.e_2.A())
            .E(imgHead)
        holder.setText(R.id.tv_nickname, item.nick_name ?: item.be_mobile)
        if (item.status == 2) {
            holder.setText(R.id.tv_prompt, "购买成功 奖励已到账")
        }
    }
}
