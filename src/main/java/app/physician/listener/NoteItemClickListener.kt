/*
 * Opens the tapped note in the web note screen, passing its topic id and then its id twice, with
 * no membership check, unlike the body tap handled in the child-click listener.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.ui.activity.PhysicianSubjectNoteActivity

class NoteItemClickListener(val activity: PhysicianSubjectNoteActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info =activity.subjectNoteAdapter.data[position]
        PhysicianSubjectNoteActivity.startWebNote(activity,info.topic_id.toString(),info.id.toString(),info.id.toString())
    }
}
