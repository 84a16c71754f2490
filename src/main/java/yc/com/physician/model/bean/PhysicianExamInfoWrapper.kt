/*
 * Holds two record objects, exam info and topics together.
 */
package yc.com.physician.model.bean

/**
 * All four properties are read-only and non-null.
 */
class PhysicianExamInfoWrapper (
    val kaoshi_arr: PhysicianExamRecordInfo,
    val lianxi_arr: PhysicianExamRecordInfo,
    val exam_info: PhysicianExamInfo,
    val topic_info: List<PhysicianTopicInfo>
)
