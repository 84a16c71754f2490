/*
 * Binds each news entry to the news item layout with support for loading more pages. It shows the
 * title, the category name followed by the publish date, and a thumbnail image that Glide loads.
 * The image options are rebuilt on every bind, and the picture is centre-cropped and given rounded
 * corners.
 */
package app.physician.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianNewsInfo

class NewsAdapter(list: List<PhysicianNewsInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianNewsInfo,
        BaseViewHolder>(R.layout.physician_item_news, list?.toMutableList()), LoadMoreModule {

    override fun bindItem(holder: BaseViewHolder, item: PhysicianNewsInfo) {
        // The category and the date are joined by two spaces into one text view. The date is
        // formatted as year-month-day from add_time in seconds.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_catalogname, item.catalogname + "  " + SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).format(Date(item.add_time * 1000L)))
        val image = holder.getView<ImageView>(R.id.img_news)
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image and
        // not from the source. The 4 is given in pixels. The same placeholder image is shown while
        // loading and when the load fails.
        val options = RequestOptions()
            .transform(
                CenterCrop(), RoundedCorners(4)
            )
            .placeholder(R.mipmap.placeholder_icon_long)
            .error(R.mipmap.placeholder_icon_long)
        // The context is the adapter's own context, so the Glide request is tied to it.
        val builder = Glide.with(context).load(item.smallimg).apply(options)
        builder.thumbnail(.1f)
        // into starts the load into this row's image view. It comes last so that the options and
        // the thumbnail setting are already on the builder.
        builder.into(image)
    }
}
