/*
 * Click handler for a subject item view: it opens the subject note screen, passing the host
 * fragment's catalog_id, member_status and parent_id as intent extras.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import yc.com.physician.ui.activity.PhysicianSubjectNoteActivity
import yc.com.physician.ui.view.PhysicianSubjectItemView

class SubjectNoteClick(private val fragment: PhysicianSubjectMainFragment) :
    Function1<PhysicianSubjectItemView, Unit> {

    override fun invoke(view: PhysicianSubjectItemView)
    {
        val context = fragment.requireActivity()
        val catalogId = fragment.catalogId
        // Unlike the collect handler, this one also forwards the fragment's member status to the
        // note screen.
        val memberStatus = fragment.memberStatus
        val parentId = fragment.parentId.toString()
        val intent = Intent(context, PhysicianSubjectNoteActivity::class.java)
        intent.putExtra("catalog_id", catalogId)
        intent.putExtra("member_status", memberStatus)
        intent.putExtra("parent_id", parentId)
        context?.startActivity(intent)
    }

}
