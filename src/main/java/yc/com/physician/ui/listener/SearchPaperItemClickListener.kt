/*
 * Starts the exam detail screen by class name string, so renaming that activity is not caught at
 * compile time; the paper's id goes as exam_id and its catalog_id as catalog_id, both converted to
 * strings.
 */
package yc.com.physician.ui.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSearchInfo
import yc.com.physician.ui.fragment.PhysicianSearchPaperFragment

/** A found paper opens its exam detail (PhysicianExamDetailActivity.start's extras; named, as that screen is built apart). */
class SearchPaperItemClickListener(private val fragment: PhysicianSearchPaperFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PhysicianSearchInfo
        // requireContext throws if the fragment has been detached.
        fragment.startActivity(Intent().setClassName(fragment.requireContext(), "yc.com.physician.ui.activity.PhysicianExamDetailActivity")
            .putExtra("exam_id", item.id.toString()).putExtra("catalog_id", item.catalog_id.toString()))
    }
}
