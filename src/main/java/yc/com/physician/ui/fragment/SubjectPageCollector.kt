/*
 * Appends each list of subjects it receives to the shared pages list as one page, so the pages end
 * up in the order invoke is called.
 */
package yc.com.physician.ui.fragment

import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.model.bean.PhysicianSubjectInfo

class SubjectPageCollector(
        private val subjectList: List<Any?>,
        private val pages: MutableList<List<PhysicianSubjectInfo>>,
        private val physicianIndexFragment: PhysicianIndexFragment,
        private val data: IndexInfo
) : (List<PhysicianSubjectInfo>) -> Unit {

    override fun invoke(subjectInfos: List<PhysicianSubjectInfo>) {

        pages.add(subjectInfos)

    }
}
