/*
 * Click handler for a subject item view: it opens the collect-category screen with the host
 * fragment's catalog_id and parent_id as extras.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import yc.com.physician.ui.activity.PhysicianCollectCategoryActivity
import yc.com.physician.ui.view.PhysicianSubjectItemView

class SubjectCollectClick(private val fragment: PhysicianSubjectMainFragment) : Function1<PhysicianSubjectItemView, Unit> {

    override fun invoke(view: PhysicianSubjectItemView)
    {
        val context = fragment.requireActivity()
        val catalogId = fragment.catalogId
        // toString turns a null parentId into the text "null", so this extra always carries a
        // string.
        val parentId = fragment.parentId.toString()
        val intent = Intent(context, PhysicianCollectCategoryActivity::class.java)
        intent.putExtra("catalog_id", catalogId)
        intent.putExtra("parent_id", parentId)
        context?.startActivity(intent)
    }

}
