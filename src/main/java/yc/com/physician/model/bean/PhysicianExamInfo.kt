/*
 * Immutable record of six ints and a title, compared field by field.
 */
package yc.com.physician.model.bean

data class PhysicianExamInfo(val id: Int, val sub_num: Int, val score: Int, val time_min: Int, val catalog_id: Int, val type: Int, val title: String)
