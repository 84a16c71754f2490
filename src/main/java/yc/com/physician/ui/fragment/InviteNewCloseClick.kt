/*
 * Click handler for an image view that only dismisses the invite fragment.
 */
package yc.com.physician.ui.fragment

import android.widget.ImageView
import app.physician.args.InviteNewFragment

class InviteNewCloseClick(
    private val fragment: InviteNewFragment
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        fragment.dismiss()
    }
}
