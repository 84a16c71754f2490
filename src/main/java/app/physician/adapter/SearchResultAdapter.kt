/*
 * Renders search hits as text rows. It strips markup from the title and tints the first keyword
 * match, then shows either how many users have done the item or its source catalog with a full
 * date.
 */
package app.physician.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSearchInfo

class SearchResultAdapter(data: MutableList<PhysicianSearchInfo>?, private val keyword: String?, private val showSubCount: Boolean = true) : PhysicianBaseQuickImproAdapter<PhysicianSearchInfo, BaseViewHolder>(R.layout.physician_item_search_result, data), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: PhysicianSearchInfo) {
        item.run {
            val keyword = this@SearchResultAdapter.keyword
            // Tags are stripped before indexOf runs, so the match position refers to the displayed
            // text and not to the raw markup.
            val plainTitle = title?.replace(Regex("</?.*?>"), "")
            val builder = SpannableStringBuilder(plainTitle)
            if (keyword != null) {
                val index = plainTitle?.indexOf(keyword)
                if (index != null && index != -1) {
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#1885FE"))
                    builder.setSpan(foregroundColorSpan, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            holder.setText(R.id.txt_search_title, builder)
            // showSubCount is fixed for the life of the adapter, so every row takes the same
            // branch. The date field is written only when the source is shown.
            if (showSubCount) {
                holder.setText(R.id.txt_search_content, "${sub_num}人做过")
            } else {
                holder.setText(R.id.txt_search_content, "来源：" + catalogname)
                        .setText(R.id.txt_search_date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(add_time * 1000)))
            }
        }
    }

}
