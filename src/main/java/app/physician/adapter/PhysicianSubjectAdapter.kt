/*
 * Binds each subject to the subject item layout. The name comes from catalogname. The item's
 * selected flag drives the selected state of both the whole row and its check image, and the row
 * background is reset to a white rounded drawable on every bind.
 */
package app.physician.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectInfo

class PhysicianSubjectAdapter(list: List<PhysicianSubjectInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianSubjectInfo,
        BaseViewHolder>(R.layout.physician_item_subject, list?.toMutableList()) {

    override fun bindItem(holder: BaseViewHolder, item: PhysicianSubjectInfo) {
        // setText returns the holder, so itemView here is the row's root view. Its selected state
        // mirrors item.selected.
        holder.setText(R.id.tv_subject_name, item.catalogname)
            .itemView.isSelected = item.selected

        holder.getView<ImageView>(R.id.img_selected).isSelected = item.selected

        // The background is set again on each bind, so any background a reused row picked up
        // elsewhere is replaced.
        holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_ffffff_r8)
    }

}
