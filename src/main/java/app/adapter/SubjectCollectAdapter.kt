/*
 * Pager source with one PhysicianSubjectCollectFragment per title, each given the same catalog and
 * parent ids.
 */
package app.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.pager.FragmentPagerSource
import yc.com.physician.ui.fragment.PhysicianSubjectCollectFragment

/**
 * 专题收藏适配器
 */
class SubjectCollectAdapter( private val titles: List<String>,private val catalogId :String? ,private val parentId :String? ) :FragmentPagerSource {
    override fun getItem(position: Int): Fragment {
        val fragment = PhysicianSubjectCollectFragment()
        // log_type is the 1-based position, so position 0 becomes 1 and position 2 becomes 3. Null
        // ids are put into the bundle as null.
        fragment.arguments = bundleOf("log_type" to position.plus(1),"catalog_id" to catalogId,"parent_id" to parentId)
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }
}
