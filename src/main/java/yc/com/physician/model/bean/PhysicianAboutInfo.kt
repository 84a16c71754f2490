/*
 * Contact and link texts default to empty strings, so no arguments are needed.
 */
package yc.com.physician.model.bean

data class PhysicianAboutInfo(val email: String = "", val website: String = "", val yinsi: String = "", val qq_group: String = "", val yonghu: String = "") {
    /**
     * Body properties are outside equals, hashCode, toString and copy.
     */
    var kf_wx: String? = null
    var close_news: Int = 0
    var qq_key: String? = null
    var kf_qq: String? = null
}
