/*
 * Binds each message to the message item layout. It shows the title, the content with markup tags
 * removed, a dot for pinned messages and the send time as a formatted local date-time.
 */
package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianMessageInfo

class MessageAdapter(list: List<PhysicianMessageInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianMessageInfo,
        BaseViewHolder>(R.layout.physician_item_message, list?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PhysicianMessageInfo) {
        // The non-greedy pattern removes each tag on its own, so "<p>Hi</p>" becomes "Hi" rather
        // than an empty string.
        val regex = "</?.*?>".toRegex()
        val content = item.content?.replace(regex, "")
        holder.setText(R.id.tv_message_title, item.title)
            .setText(R.id.tv_content, content)
        // The dot is hidden unless isTop is exactly 1.
        holder.setGone(R.id.img_dot, item.isTop != 1)
        // add_time is in seconds, and toLong comes before the multiplication so that the product
        // in milliseconds is computed in Long.
        holder.setText(
            R.id.tv_message_time, SimpleDateFormat(
                "yyyy年MM月dd日HH:mm:ss", Locale.getDefault()
            )
                .format(Date(item.add_time.toLong() * 1000))
        )
    }
}
