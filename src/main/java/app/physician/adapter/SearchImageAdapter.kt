/*
 * Renders search hits as image cards: the title with markup tags removed and the keyword tinted, a
 * month-day date and a thumbnail with rounded corners. Paging comes from the load-more module that
 * the adapter implements.
 */
package app.physician.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSearchInfo

class SearchImageAdapter(data: MutableList<PhysicianSearchInfo>?, private val keyword: String?) : PhysicianBaseQuickImproAdapter<PhysicianSearchInfo, BaseViewHolder>(R.layout.physician_item_news2, data), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: PhysicianSearchInfo) {
        item.run {
            val keyword = this@SearchImageAdapter.keyword
            // The lazy pattern removes each tag separately, so "<b>heart</b> care" becomes "heart
            // care".
            val plainTitle = title?.replace(Regex("</?.*?>"), "")
            val builder = SpannableStringBuilder(plainTitle)
            if (keyword != null) {
                // Only the first match is tinted, and matching is case-sensitive. An empty keyword
                // matches at 0 and gives a zero-length span, which colours nothing.
                val index = plainTitle?.indexOf(keyword)
                if (index != null && index != -1) {
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#1885FE"))
                    builder.setSpan(foregroundColorSpan, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // add_time is treated as seconds and multiplied by 1000 to give the milliseconds that
            // Date expects.
            holder.setText(R.id.txt_news_title, builder)
                    .setText(R.id.txt_news_date, SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(add_time * 1000)))
            // The same long placeholder is shown while loading and on failure. thumbnail(0.1f)
            // first shows a version of the image at one tenth of its size.
            val options = RequestOptions().transform(CenterCrop(), RoundedCorners(4)).placeholder(R.mipmap.placeholder_icon_long).error(R.mipmap.placeholder_icon_long)
            Glide.with(context)
                    .load(smallimg)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(holder.getView<ImageView>(R.id.img_pic))
        }
    }

}
