/*
 * Shows subjects as a circular cover image with the catalog name beneath it.
 */
package app.physician.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectInfo

class SubjectAdapter(data: MutableList<PhysicianSubjectInfo>?, private val placeholderWhenEmpty: Boolean) : PhysicianBaseQuickImproAdapter<PhysicianSubjectInfo, BaseViewHolder>(R.layout.physician_item_subject, data) {

    override fun convert(holder: BaseViewHolder, item: PhysicianSubjectInfo) {
        item.run {
            // When placeholderWhenEmpty is set, a null or empty icon gets the placeholder
            // directly, without Glide. Otherwise Glide loads the icon, even an empty one, with the
            // same placeholder set on the request and a circle crop applied.
            if (placeholderWhenEmpty && TextUtils.isEmpty(icon)) {
                holder.setImageResource(R.id.iv_cover, R.mipmap.physician_ic_image_place_holder)
            } else {
                Glide.with(context).load(icon).placeholder(R.mipmap.physician_ic_image_place_holder).circleCrop().into(holder.getView<ImageView>(R.id.iv_cover))
            }
            holder.setText(R.id.txt_title, catalogname)
        }
    }

}
