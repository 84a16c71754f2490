/*
 * Sets up the help screen: it renders the coloured hint text and gives each contact row a click
 * handler that reads its values from the shared PhysicianAboutInfoManager. QQ chat first tries the
 * app's chat scheme and falls back to a web chat link if starting it throws. WeChat copies the id
 * to the clipboard and then shows a dialog. QQ group opens the join page by key. Back pops the
 * navigation controller first and finishes the activity only when there is nothing to pop.
 */
package yc.com.physician.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.navigation.Navigation
import app.databinding.ActivityServiceCenterBinding
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.ui.dialog.PhysicianCopyWxFragment
import yc.com.physician.utils.PhysicianAboutInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel

/**
 * desc   : 帮助中心页面
 */
class PhysicianServiceCenterActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ActivityServiceCenterBinding>() {

    /**
     * Assigned in initViews, so the WeChat and QQ group handlers only work once initViews has run;
     * reading it earlier throws.
     */
    lateinit var instance: PhysicianAboutInfoManager

    override fun getLayoutId() = R.layout.activity_service_center


    override fun initViews() {

        setTitle("帮助中心")

        instance = PhysicianAboutInfoManager.instance

        findViewById<TextView>(R.id.tv_first_tint).text = HtmlCompat.fromHtml(
            "<font color='#1885FE'> 问题没有解决？</font>请联系下方人工在线客服协助处理-",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )


        // 联系方式：QQ
        findViewById<TextView>(R.id.tv_qq).clickWithTrigger {
            // The elvis operator covers a null aboutInfo or a null kf_qq, but not an empty string,
            // so the check below also falls back for "".
            var qqUrl: String = PhysicianAboutInfoManager.instance.aboutInfo?.kf_qq ?: "123456789"
            if (TextUtils.isEmpty(qqUrl)) {
                qqUrl = "123456789"
            }
            // Starting the chat scheme throws ActivityNotFoundException when no installed app
            // handles it, and the catch then opens the web link instead.
            try {
                val uri =
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=${qqUrl}&site=qq&menu=yes&version=1")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                // H5方式QQ聊天
                val uri = Uri.parse("http://wpa.qq.com/msgrd?v=3&uin=${qqUrl}&site=qq&menu=yes")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        // 联系方式：微信
        findViewById<TextView>(R.id.tv_wx).clickWithTrigger {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val info = instance.aboutInfo
            // The id is copied before the dialog is shown, so the dialog opens whether or not
            // kf_wx was present.
            clipboard.setPrimaryClip(ClipData.newPlainText("wx", info?.kf_wx))
            PhysicianCopyWxFragment().show(supportFragmentManager, "")
        }

        // 联系方式：QQ群
        findViewById<TextView>(R.id.tv_qq_group).clickWithTrigger {
            joinQqGroup();
        }

        // 返回
        findViewById<RelativeLayout>(R.id.rl_back).clickWithTrigger {
            onSupportNavigateUp()
        }
    }

    // 通过群 key 打开手Q加群页面
    private fun joinQqGroup() {
        val info = instance.aboutInfo
        val key = info?.qq_key
        val intent = Intent()
        // The inner QR url is percent-encoded so it stays one query parameter of the outer scheme,
        // and the group key is appended as its last k value.
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure to start the join page, such as no handler for the scheme, ends in this
            // toast instead of a crash.
            toast("未安装手Q或安装的版本不支持")
        }
    }


    override fun createViewModel(): PhysicianBaseViewModel<*, *>? = null


    override fun initData() {
    }


    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns true only when the graph under pv_report_card had a destination to
        // pop, and in that case the activity stays open.
        val navigatedUp = Navigation.findNavController(this, R.id.pv_report_card).navigateUp()
        if (navigatedUp) return navigatedUp
        finish()
        return super.onSupportNavigateUp()
    }
}
