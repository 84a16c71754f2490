/*
 * Shows practice records as rows with a circular subject icon loaded through Glide, the record
 * title and the total question count followed by the question unit. Paging comes from the
 * load-more module.
 */
package app.physician.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo

class SubjectRecordAdapter(data: MutableList<PhysicianSubjectRecordInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianSubjectRecordInfo, BaseViewHolder>(R.layout.physician_item_subject_record2, data), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: PhysicianSubjectRecordInfo) {
        item.run {
            // Glide loads into the view again on every bind, so a recycled row's previous icon is
            // replaced rather than kept.
            Glide.with(context).load(icon).placeholder(R.mipmap.physician_ic_image_place_holder).circleCrop().into(holder.getView<ImageView>(R.id.img_cover))
            holder.setText(R.id.txt_subject_title, title)
                    .setText(R.id.txt_count, "${total}题")
        }
    }

}
