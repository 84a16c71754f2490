/*
 * Click handler for an image view that tells the experience fragment it is closing, then dismisses
 * it.
 */
package yc.com.physician.ui.fragment

import android.widget.ImageView
import app.physician.main.ui.dialog.ExperienceFragment

class ExperienceCloseClick(
    private val fragment: ExperienceFragment
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        fragment.onClose()
        fragment.dismiss()
    }
}
