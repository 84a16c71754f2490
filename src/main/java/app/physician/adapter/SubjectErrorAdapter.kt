/*
 * Lists wrong-question sets with their title and their number of mistakes, under a fixed
 * collection flag icon. Rows support paging through the load-more module.
 */
package app.physician.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectErrorInfo

class SubjectErrorAdapter(data: MutableList<PhysicianSubjectErrorInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianSubjectErrorInfo, BaseViewHolder>(R.layout.physician_item_subject_record, data), LoadMoreModule{

    init {
        // Registering img_action lets the adapter's child-click listener receive taps on each
        // row's action icon.
        addChildClickViewIds(R.id.img_action)
    }

    override fun convert(holder: BaseViewHolder, item: PhysicianSubjectErrorInfo) {
        item.run {
            holder.setText(R.id.txt_title, wrong_title)
                    .setText(R.id.txt_date, "错题：${total}")
                    .setImageResource(R.id.img_flag, R.mipmap.physician_ic_collect_subject)
        }
    }

}
