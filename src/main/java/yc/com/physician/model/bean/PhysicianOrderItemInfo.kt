/*
 * One order line item; fastjson maps catalogname to title and catalog_id to catalogId.
 */
package yc.com.physician.model.bean

import com.alibaba.fastjson.annotation.JSONField

class PhysicianOrderItemInfo {

		var amount: String? = null

		@JSONField(name = "catalogname")
		var title: String? = null

		@JSONField(name = "catalog_id")
		var catalogId: Int = 0

		var id: Int = 0
}
