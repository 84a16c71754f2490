/*
 * Mutable subject record; each field defaults to zero or null, so it can be filled piecemeal.
 */
package yc.com.physician.model.bean

class PhysicianSubjectRecordInfo {

    var catalog_id: Int = 0
    var exam_id: String? = null
    var id: Int = 0
    var icon: String? = null
    var start_num: Int = 0
    var tags_id: Int = 0
    var title: String? = null
    var total: Int = 0
    var upd_time: String? = null
}
