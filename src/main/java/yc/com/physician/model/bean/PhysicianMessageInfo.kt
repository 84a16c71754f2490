package yc.com.physician.model.bean

import com.alibaba.fastjson.annotation.JSONField

/***
 * 消息
 */
data class PhysicianMessageInfo (
        var id:Int,
        var url: String? = null,
        var content: String? = null,
        var add_time: Long = 0,
        var title: String ,
        @JSONField(name = "hits")
        var view:Int = 0,
        @JSONField(name = "is_top")
        var isTop:Int = 0
)
