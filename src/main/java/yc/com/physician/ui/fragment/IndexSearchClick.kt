/*
 * Click handler that starts PhysicianSearchActivity through the index fragment, with no extras.
 */
package yc.com.physician.ui.fragment

import android.content.Intent
import android.widget.ImageView
import yc.com.physician.ui.activity.PhysicianSearchActivity

class IndexSearchClick(private val fragment: PhysicianIndexFragment) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {

        // Fragment.startActivity needs the fragment attached to an activity at click time.
        fragment.startActivity(Intent(fragment.activity, PhysicianSearchActivity::class.java))

    }
}
