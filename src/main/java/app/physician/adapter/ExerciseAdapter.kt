/*
 * Binds exercise progress rows with a title, a finished-over-total count and an accuracy
 * percentage rounded up. It then chooses between two trailing icons depending on review mode and
 * on whether the item has children.
 */
package app.physician.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectExerciseInfo

/**
 * The incoming list is copied with toMutableList into a list of nullable elements, so the adapter
 * holds its own list and not the caller's.
 */
class ExerciseAdapter(data: MutableList<PhysicianSubjectExerciseInfo>?, var reviewMode : Boolean)
    : PhysicianBaseQuickImproAdapter<PhysicianSubjectExerciseInfo?, BaseViewHolder>(R.layout.physician_item_subject_record3, data?.toMutableList<PhysicianSubjectExerciseInfo?>()){

    init {
        addChildClickViewIds(R.id.img_action)
    }

    override fun convert(holder: BaseViewHolder, item: PhysicianSubjectExerciseInfo?) {
        item?.run {
            // Accuracy is right_num divided by finish_num, rounded up. For example, 7 right out of
            // 9 finished gives 77.8, which is shown as 78%.
            holder.setText(R.id.txt_subject_title, title)
                    .setText(R.id.txt_progress, "${finish_num}/${topic_num}")
                    .setText(R.id.txt_count, HtmlCompat.fromHtml("正确率：<font color='#1885FE'>${kotlin.math.ceil(1.0 * right_num / finish_num * 100).toInt()}%</font>", HtmlCompat.FROM_HTML_MODE_COMPACT))
            // Review mode, or any children, shows the next icon and hides the arrow. Otherwise the
            // arrow shows and the flag image is chosen from is_free, where 0 picks the free-bank
            // image.
            if (reviewMode || !children.isNullOrEmpty()) {
                holder.setGone(R.id.img_arrow, true)
                        .setGone(R.id.img_next, false)
            } else {
                holder.setGone(R.id.img_arrow, false)
                        .setGone(R.id.img_next, true)
                        .setImageResource(R.id.img_flag, if (is_free == 0) R.mipmap.physician_ic_bank_free else R.mipmap.physician_ic_collect_subject)
            }
        }
    }
}
