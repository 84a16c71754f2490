/*
 * Holds the url from an image upload reply; it stays null until set.
 */
package yc.com.physician.model.bean

/** 上传图片返回 */
class PhysicianImageCreateBean {
    var url: String? = null
}
