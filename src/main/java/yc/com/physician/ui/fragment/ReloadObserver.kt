/*
 * Bus observer that makes a PhysicianSubjectMainFragment re-request subject detail for type 0 or 1
 * and throws NullPointerException for others.
 */
package yc.com.physician.ui.fragment

import androidx.lifecycle.Observer

class ReloadObserver<T>(private val type:Int,private val owner:Any): Observer<String> {
    override fun onChanged(t: String?) {
        when(type){
            0 -> (owner as PhysicianSubjectMainFragment).onNetworkConnected()
            1 -> (owner as PhysicianSubjectMainFragment).onNetworkConnected()
            else -> throw NullPointerException()
        }
    }
}
