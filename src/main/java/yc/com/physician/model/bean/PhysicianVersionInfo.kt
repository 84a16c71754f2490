/*
 * Mutable version record; JSONField maps update_content, down_url and force_update onto desp,
 * downurl and mustUpdate.
 */
package yc.com.physician.model.bean

import com.alibaba.fastjson.annotation.JSONField

class PhysicianVersionInfo {
    var id: Int? = null
    var version_code : Int = 0
    @JSONField(name = "update_content")
    var desp: String? = null
    var version_name: String? = null
    var upd_time: Long = 0
    var size: String? = null
    @JSONField(name = "down_url")
    var downurl: String = ""
    @JSONField(name = "force_update")
    var mustUpdate: Int = 0
    var totalSize: Long = 1
    var offsetSize: Long = 0
    var status: Int = 1
}
