/*
 * Lists favourited question sets on the same record layout as the wrong-question list. The same
 * action icon is registered for child clicks, and paging comes from the load-more module.
 */
package app.physician.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo

class SubjectFavoriteAdapter(data: MutableList<PhysicianSubjectRecordInfo>?, private val showFavoriteCount: Boolean = false) : PhysicianBaseQuickImproAdapter<PhysicianSubjectRecordInfo, BaseViewHolder>(R.layout.physician_item_subject_record, data), LoadMoreModule{

    init {
        addChildClickViewIds(R.id.img_action)
    }

    override fun convert(holder: BaseViewHolder, item: PhysicianSubjectRecordInfo) {
        item.run {
            // With showFavoriteCount, the second line shows the favourite count, for example 12
            // questions. Otherwise it shows upd_time as given, without any date formatting.
            val content = if (showFavoriteCount) {
                "收藏数量：${total}题"
            } else {
                upd_time
            }
            holder.setText(R.id.txt_title, title)
                    .setText(R.id.txt_date, content)
                    .setImageResource(R.id.img_flag, R.mipmap.physician_ic_collect_subject)
        }
    }

}
