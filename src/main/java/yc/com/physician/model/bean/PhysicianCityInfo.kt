/*
 * Pairs a nullable name with a selection flag that starts false.
 */
package yc.com.physician.model.bean

data class PhysicianCityInfo(var name: String?, var isSelect: Boolean=false)
