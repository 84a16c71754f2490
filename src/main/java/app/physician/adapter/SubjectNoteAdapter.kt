/*
 * Lists subject notes with a formatted time, the note content and a title stripped of HTML tags.
 * The adapter provides a load-more module for paging and registers two child views for click
 * callbacks.
 */
package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectNoteInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubjectNoteAdapter(data: List<PhysicianSubjectNoteInfo>?) :
    PhysicianBaseQuickImproAdapter<PhysicianSubjectNoteInfo, BaseViewHolder>(
        R.layout.doc_item_subject_note,
        data?.toMutableList()
    ), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_note_filter, R.id.ll_parent)
    }

    override fun convert(holder: BaseViewHolder, item: PhysicianSubjectNoteInfo) {
        // strip HTML tags from the title
        val str = item.title.replace("</?.*?>".toRegex(), "")
        // add_time is treated as seconds since the epoch and multiplied by 1000 for Date; a new
        // formatter is built on each bind using the device locale.
        val date =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(
                Date(item.add_time.toLong() * 1000)
            )
        holder.setText(R.id.tv_note_time, date).setText(R.id.tv_note_content, item.content)
            .setText(R.id.tv_note_catalog, str)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
