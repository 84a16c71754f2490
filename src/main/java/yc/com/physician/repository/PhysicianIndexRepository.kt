package yc.com.physician.repository

import app.network2.PhysicianExamData
import app.network.service.ApiClient
import yc.com.physician.base.PhysicianAPP
import app.physician.dao.insertSubjectInfo
import app.physician.dao.querySubjectInfo
import yc.com.physician.database.PhysicianSubjectDatabase
import yc.com.physician.model.bean.PhysicianSubjectInfo

/** 首页 */
class PhysicianIndexRepository : PhysicianBaseRepository() {

    private val subjectDao = PhysicianSubjectDatabase.getInstance(PhysicianAPP.instance).subjectDao()

    override fun createModel(): ApiClient? {
        return PhysicianExamData()
    }

    /** 保存科目信息 */
    suspend fun saveSubjectInfo(subjectInfo: PhysicianSubjectInfo) {
        val oldData: PhysicianSubjectInfo? = subjectDao.querySubjectInfo(subjectInfo.id)
        if (oldData == null) {
            subjectDao.insertSubjectInfo(subjectInfo)
        }
    }
}
