/*
 * Serializable user profile whose JSONField annotations map the JSON keys nick_name, face and
 * slogan onto the differently named properties nickname, avatar and signature, while getUserSex
 * turns the numeric sex code into a display label.
 */
package yc.com.physician.model.bean

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

data class PhysicianUserInfo(
        val id: String? = null,
        var mobile: String? = null,
        var birthday: String? = null,
        @JSONField(name = "nick_name")
        var nickname: String? = null,
        @JSONField(name = "face")
        var avatar: String? = null,
        val is_del: Int = 0,
        @JSONField(name = "slogan")
        var signature: String? = null,
        val reg_date: String? = null,
        val reg_ip: String? = null,
        val reg_time: Long = 0,
        var sex: Int? = -1,
        val status: Int = 0,
        var token: String? = null
): Serializable{

    object InfoState{

        const val change_nick_name = 10000
        const val change_sign = 10001
    }

    /**
     * Maps sex 1 to 男 and 2 to 女; any other value, including null and the default -1, falls
     * through to 保密.
     */
    fun getUserSex():String{
        var result = "保密"

                when(sex){
                    1 -> result = "男"
                    2 -> result = "女"
                }

        return result
    }
}
