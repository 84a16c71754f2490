/*
 * Immutable per-type question summary: count, score for each question and total score.
 */
package yc.com.physician.model.bean

data class PhysicianTopicInfo(val topic_num:Int , val type_name :String , val one_score :Int , val total_score:Int){

}
