/*
 * Lists subject tests with a title, a participant count and a free or paid icon. The adapter
 * provides a load-more module for paging and registers each item's container for click callbacks.
 */
package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectTestInfo

class SubjectTestAdapter(data: List<PhysicianSubjectTestInfo>?, type: Int) :
    PhysicianBaseQuickImproAdapter<PhysicianSubjectTestInfo, BaseViewHolder>(
        R.layout.doc_item_subject_test,
        data?.toMutableList()
    ), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.ll_test_item)
    }

    override fun convert(holder: BaseViewHolder, item: PhysicianSubjectTestInfo) {
        // An is_free value of 0 picks the doc_for_free icon and any other value picks doc_buy; a
        // sub_num of 12 renders as "12人做过".
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_join_num, item.sub_num.toString() + "人做过")
            .setImageResource(
                R.id.iv_buy_type,
                if (item.is_free == 0) R.mipmap.doc_for_free else R.mipmap.doc_buy
            )
        // setGone(false) keeps score_time shown and setGone(true) hides tv_join_test; both run on
        // every bind, so recycled rows stay consistent.
        holder.setGone(R.id.score_time, false).setGone(R.id.tv_join_test, true)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
