/*
 * Opens SelectSubjectActivity from the index fragment's activity, with the boolean extra
 * isFromIndex set to true.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import android.widget.ImageView
import yc.com.physician.ui.activity.SelectSubjectActivity

class IndexSelectSubjectClick(private val fragment: PhysicianIndexFragment) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {


        val activity = fragment.activity

        // If the fragment is detached, activity is null and nothing is started.
        activity?.startActivity(
                Intent(
                        activity, SelectSubjectActivity::class.java
                ).also { it.putExtra("isFromIndex",true) })

    }
}
