/*
 * Payment parameters returned for an order; fastjson renames the partnerid, noncestr, pay_msg and
 * prepayid keys onto these properties.
 */
package yc.com.physician.model.bean

import com.alibaba.fastjson.annotation.JSONField

class PhysicianOrderParamsInfo {

			var appid: String? = null

			@JSONField(name = "partnerid")
			var mch_id: String? = null

			@JSONField(name = "noncestr")
			var nonce_str: String? = null

			@JSONField(name = "pay_msg")
			var orderInfo: String? = null

			var sign: String? = null

			@JSONField(name = "prepayid")
			var prepay_id: String? = null

			/**
			 * Stays 0 if the JSON has no timestamp.
			 */
			var timestamp: Long = 0
}
