/*
 * Subject test node with five required constructor values and mutable extras, where children nests
 * further nodes into a tree.
 */
package yc.com.physician.model.bean

data class PhysicianSubjectTestInfo(
        val id:Int ,
        val sub_num:Int ,
        val hits:Int ,
        val title:String ,
        val time_min:Int ){

    var value:Int = 2

    var name : String? = null

    var children :List<PhysicianSubjectTestInfo>? = null

    var is_free = 0

    var parent_id:Int = 0
}
