package yc.com.physician.ui.fragment

import android.content.Intent
import android.widget.ImageView
import yc.com.physician.ui.activity.PhysicianSearchActivity

class PhysicianIndexFragmentInitListenerClosure3(private val physicianIndexFragment: PhysicianIndexFragment) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {

        val fragment = physicianIndexFragment

        fragment.startActivity(Intent(fragment.activity, PhysicianSearchActivity::class.java))

    }
}
