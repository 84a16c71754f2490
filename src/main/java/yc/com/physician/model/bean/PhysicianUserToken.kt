/*
 * Single-field holder for a token string that can be reassigned.
 */
package yc.com.physician.model.bean

data class PhysicianUserToken(var token:String){

}
