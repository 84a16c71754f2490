/*
 * Handles taps on a subject in a paged grid. It takes the tapped subject from the adapter given at
 * construction. It opens that subject's detail screen using the id as a string and the catalog
 * name, but only when the login check returns false.
 */
package app.physician.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSubjectInfo
import yc.com.physician.ui.activity.PhysicianSubjectDetailActivity
import yc.com.physician.utils.PhysicianUserInfoManager

class SubjectItemClickListener(
    private val subjectAdapter: SubjectAdapter,
    private val container: ViewGroup
) : OnItemClickListener {
    /**
     * The subject is read from subjectAdapter rather than from the adapter argument. The position
     * must therefore be valid for that adapter's data, or indexing throws.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val physicianSubjectInfo: PhysicianSubjectInfo =
            subjectAdapter.data[position]
        // When startLoginIfNeeded returns true, no detail screen is opened for this tap.
        if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(container.context)) {
            PhysicianSubjectDetailActivity.start(
                container.context, physicianSubjectInfo.id.toString(),
                physicianSubjectInfo.catalogname
            )
        }
    }
}
