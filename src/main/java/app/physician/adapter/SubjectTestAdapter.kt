package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import f.z.u
import g.d.a.c.a.c_2
import g.d.a.c.a.f.f_2
import g.d.a.c.a.f.i_2
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianSubjectTestInfo

class SubjectTestAdapter(data: List<PhysicianSubjectTestInfo>, i: Int) :
    PhysicianBaseQuickImproAdapter<PhysicianSubjectTestInfo>(
        R.layout.doc_item_subject_test,
        null
    ), i_2 {
    init {
        b(R.id.ll_test_item)
    }

    override fun g(holder: BaseViewHolder, item: PhysicianSubjectTestInfo) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_join_num, item.sub_num.toString() + "人做过")
            .setImageResource(
                R.id.iv_buy_type,
                if ((if (item.is_free() == 0) true else false)) R.mipmap.doc_for_free else R.mipmap.doc_buy
            )
        holder.setGone(R.id.score_time, false).setGone(R.id.tv_join_test, true)
    }

    override fun a(baseQuickAdapter: c_2<*, *>): f_2 {
        return u.T(this, baseQuickAdapter)
    }
}
