/*
 * Bottom sheet with invite-sharing channels. onContentReady wires each icon to a click block that
 * takes this sheet. share builds the title, the invite URL and the invite-code text, then hands
 * them, with the chosen media, to the permission helper as a ShareTask. baseActivity is filled in
 * when the sheet attaches to its host.
 */
package app.physician.args

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.umeng.socialize.bean.SHARE_MEDIA
import kit.extension.view.clickWithTrigger
import permission.PermissionHelper
import ui.sheet.BaseSheetFragment
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.ui.fragment.ShareCancelClick
import yc.com.physician.ui.fragment.ShareQrCodeClick
import yc.com.physician.ui.fragment.ShareQqClick
import yc.com.physician.ui.fragment.ShareWeixinClick
import yc.com.physician.ui.fragment.ShareWeixinCircleClick
import yc.com.physician.utils.PhysicianAboutInfoManager

/**
 * 邀请分享：QQ、微信、朋友圈、二维码；分享成功后回调 onShareSuccess
 */
class ShareDialog(
    private val permissionHelper: PermissionHelper,
    private val inviteCode: String?,
    @JvmField val onShareSuccess: () -> Unit
) : BaseSheetFragment() {

    @JvmField
    var baseActivity: PhysicianBaseActivity<*, *>? = null

    // 邀请链接：官网地址带上邀请码
    val shareUrl: String
        get() = "http://${PhysicianAboutInfoManager.instance.aboutInfo?.website}/?invite_code=$inviteCode"

    override fun getLayoutId(): Int = R.layout.fragment_share

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the sheet is attached to a host that is not a PhysicianBaseActivity.
        baseActivity = context as PhysicianBaseActivity<*, *>
    }

    override fun onContentReady() {
        contentView?.run {
            findViewById<TextView>(R.id.tv_cancel).clickWithTrigger(block = ShareCancelClick(this@ShareDialog))
            findViewById<ImageView>(R.id.iv_share_code).clickWithTrigger(block = ShareQrCodeClick(this@ShareDialog))
            findViewById<ImageView>(R.id.iv_share_qq).clickWithTrigger(block = ShareQqClick(this@ShareDialog))
            findViewById<ImageView>(R.id.iv_share_wx).clickWithTrigger(block = ShareWeixinClick(this@ShareDialog))
            findViewById<ImageView>(R.id.iv_share_zone).clickWithTrigger(block = ShareWeixinCircleClick(this@ShareDialog))
        }
    }

    fun share(media: SHARE_MEDIA) {
        val title = getString(R.string.app_name)
        // ShareTask is passed to requestPermissions instead of being run here, so the helper
        // decides when it runs. The media value picks the channel.
        permissionHelper.requestPermissions(requireActivity(), ShareTask(this, title, shareUrl, "邀请码：$inviteCode", media))
    }
}
