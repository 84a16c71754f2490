/*
 * Pager source for subject logs with one page per title. Mode 1 gives error-list fragments, and
 * any other mode gives record fragments.
 */
package app.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.pager.FragmentPagerSource
import yc.com.physician.ui.fragment.PhysicianSubjectErrorFragment
import yc.com.physician.ui.fragment.PhysicianSubjectRecordFragment

/**
 * 专题日志适配器
 */
class SubjectLogPagerAdapter(private val titles: List<String>, private val catalogId: String?, private var mode: Int, private val memberStatus: Int?, private val parentId: String?) : FragmentPagerSource {
    override fun getItem(position: Int): Fragment {
        val fragment = if (mode == 1) PhysicianSubjectErrorFragment() else PhysicianSubjectRecordFragment()
        if (mode == 1) {
            // Both branches store the same 1-based log_type (position 0 becomes 1) plus catalog_id
            // and parent_id. Only this branch may add member_status.
            fragment.arguments = bundleOf("log_type" to position.plus(1),
                    "catalog_id" to catalogId, "parent_id" to parentId)
            // member_status is written only when it is non-null. In mode 1 with a null status, or
            // in any other mode, the bundle has no such key.
            if (memberStatus != null) {
                fragment.arguments?.putInt("member_status", memberStatus)
            }
        } else
            fragment.arguments = bundleOf("log_type" to position.plus(1),
                    "catalog_id" to catalogId, "parent_id" to parentId)
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }
}
