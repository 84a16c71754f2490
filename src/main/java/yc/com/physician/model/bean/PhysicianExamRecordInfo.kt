/*
 * Mutable record bean whose fields stay null until set.
 */
package yc.com.physician.model.bean

class PhysicianExamRecordInfo {
    //试题ID
    var exam_id: Int? = null
    var id:Int?=null
    var start_num:Int?=null
    /**
     * Defaults to 0, unlike the nullable fields above.
     */
    var tags_finish = 0
}
