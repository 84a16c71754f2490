/*
 * Holds one order as parsed by fastjson, with its line items read from the order_info key.
 */
package yc.com.physician.model.bean

import com.alibaba.fastjson.annotation.JSONField

data class PhysicianOrderInfo(
		var id: Int,
		var payorder:String,
		val list_catalog:String,
		var catalog_id:String,
		val add_time: Long,
		val pay_type: Int,
		var orderno:String,
		val member_id: Int,
		val pay_money:Float
){
		/**
		 * Declared in the body, so it stays null without order_info and is left out of equals and
		 * toString.
		 */
		@JSONField(name = "order_info")
		var orderItems: MutableList<PhysicianOrderItemInfo>? = null
}
