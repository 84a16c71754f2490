package yc.com.physician.ui.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianSearchInfo
import yc.com.physician.ui.fragment.PhysicianSearchQuestionBankFragment

/** A found question opens the H5 answer page on it (PhysicianWebSubjectActivity.start's extras; named, as that screen is built apart). */
class SearchQuestionItemClickListener(private val fragment: PhysicianSearchQuestionBankFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PhysicianSearchInfo
        fragment.startActivity(Intent().setClassName(fragment.requireContext(), "yc.com.physician.ui.activity.PhysicianWebSubjectActivity")
            .putExtra("web_title", item.title).putExtra("catalog_id", item.catalog_id.toString()).putExtra("topic_id", item.id.toString()))
    }
}
