/*
 * Handles child taps in the note list. Tapping the note body opens the note for members and the
 * pay screen for everyone else. Tapping the delete control asks for confirmation, then deletes
 * through the activity's view model. The row is read when the tap happens, and the dialog
 * callbacks keep that row and its position.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianPayActivity
import yc.com.physician.ui.activity.PhysicianSubjectNoteActivity
import yc.com.physician.ui.dialog.PhysicianExitExamFragment

class NoteItemChildClickListener(val activity: PhysicianSubjectNoteActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = activity.subjectNoteAdapter.data[position]
        when (view.id) {
            R.id.ll_parent -> {
                // Only a memberStatus of 1 may open the note, and the note id is passed as both of
                // the last two arguments.
                if (activity.memberStatus == 1) {
                    PhysicianSubjectNoteActivity.startWebNote(activity, info.topic_id.toString(), info.id.toString(), info.id.toString())
                } else {
                    val parentId = activity.parentId.toString()
                    PhysicianPayActivity.start(activity, activity.catalogId, parentId)
                }
            }
            R.id.tv_note_filter -> {
                //删除
                val exitExamFragment = PhysicianExitExamFragment("确定要删除吗？")
                exitExamFragment.show(activity.supportFragmentManager, "")
                exitExamFragment.setExitExamListener(object : PhysicianExitExamFragment.ExitExamListener {
                    override fun onConfirm(view: View) {
                        // The position is stored on the activity before the delete request is
                        // sent, and the dialog closes even when getViewModel() returns null.
                        activity.position = position
                        activity.getViewModel()?.deleteNote(info.id.toString())
                        exitExamFragment.dismiss()
                    }

                    override fun onCancel(view: View) {
                        exitExamFragment.dismiss()
                    }
                })
            }
        }
    }
}
