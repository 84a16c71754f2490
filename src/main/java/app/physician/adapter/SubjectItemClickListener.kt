package app.physician.adapter

import android.view.View
import android.view.ViewGroup
import yc.com.physician.model.bean.PhysicianSubjectInfo
import yc.com.physician.ui.activity.PhysicianSubjectDetailActivity
import yc.com.physician.utils.PhysicianUserInfoManager

class SubjectItemClickListener(
    private val subjectAdapter: SubjectAdapter,
    private val container: ViewGroup
) : g.d.a.c.a.d.c_2 {
    override fun a(adapter: g.d.a.c.a.c_2<*, *>, view: View, position: Int) {
        val physicianSubjectInfo: PhysicianSubjectInfo =
            subjectAdapter.b_3[position]
        if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(container.context)) {
            PhysicianSubjectDetailActivity.start(
                container.context, physicianSubjectInfo.id.toString(),
                physicianSubjectInfo.catalogname
            )
        }
    }
}
