/*
 * Groups the request id, codes, message and vendor name of one login attempt.
 */
package yc.com.physician.model.bean

/**
 * 手机一键登录认证字段
 **/
data class PhysicianPhoneTokenInfo(
		val requestId: String,
		val requestCode: Int,
		val code: String,
		val carrierFailedResultData: String,
		val msg: String,
		val vendorName: String
) {
	/**
	 * Set after construction and left out of equals, hashCode and toString.
	 */
	var token: String? = null
}
