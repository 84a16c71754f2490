/*
 * Pairs a mutable Catalog list with a mutable PayMember list.
 */
package yc.com.physician.model.bean

data class PaySubjectInfo(val catalog_list: MutableList<Catalog>, val pay_member:MutableList<PayMember>){

}
