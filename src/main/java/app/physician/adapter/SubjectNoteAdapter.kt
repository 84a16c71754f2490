package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import f.z.u
import g.d.a.c.a.c_2
import g.d.a.c.a.f.f_2
import g.d.a.c.a.f.i_2
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectNoteInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubjectNoteAdapter(data: List<PhysicianSubjectNoteInfo>) :
    PhysicianBaseQuickImproAdapter<PhysicianSubjectNoteInfo>(
        R.layout.doc_item_subject_note,
        null
    ), i_2 {
    init {
        b(R.id.tv_note_filter, R.id.ll_parent)
    }

    override fun g(holder: BaseViewHolder, item: PhysicianSubjectNoteInfo) {
        // strip HTML tags from the title
        val str = item.title.replace("</?.*?>".toRegex(), "")
        val date =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(
                Date(item.add_time.toLong() * 1000)
            )
        holder.setText(R.id.tv_note_time, date).setText(R.id.tv_note_content, item.content)
            .setText(R.id.tv_note_catalog, str)
    }

    override fun a(baseQuickAdapter: c_2<*, *>): f_2 {
        return u.T(this, baseQuickAdapter)
    }
}
