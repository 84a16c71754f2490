/*
 * Function object that asks the given ShareDialog to share to the Umeng SHARE_MEDIA.WEIXIN_CIRCLE
 * target when called.
 */
package yc.com.physician.ui.fragment

import android.widget.ImageView
import app.physician.args.ShareDialog
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareWeixinCircleClick(private val dialog: ShareDialog) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.share(SHARE_MEDIA.WEIXIN_CIRCLE)
    }
}
