/*
 * Sealed states for a record list: a full load, a further page, an error, or a detail index.
 */
package app.state

import yc.com.physician.model.bean.PhysicianSubjectDetailIndexInfo
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo

sealed class RecordListState {
    class RecordListLoaded(val records: List<PhysicianSubjectRecordInfo>?) : RecordListState()
    class RecordListPage(val records: List<PhysicianSubjectRecordInfo>?) : RecordListState()
    /**
     * code and message are constructor parameters only, so receivers cannot read them from a
     * RecordError.
     */
    class RecordError(code: Int, message: String?) : RecordListState()
    class DetailIndexState(val detailIndex: PhysicianSubjectDetailIndexInfo?) : RecordListState()
}
