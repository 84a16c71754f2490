/*
 * Shows the app's about screen. initViews wires the click handlers and subscribes update to the
 * view model's mineState. initData then launches the about-info request, whose result fills the
 * website, QQ-group and email rows and stores the URLs and keys that the click handlers read
 * later. Until that result arrives the stored fields are null, so each handler falls back through
 * firstNonEmpty. Tapping the version row or the check button requests version info; update
 * compares the reply with the installed version code, opens the upgrade dialog when the reply is
 * newer, and saves the reply's code in MMKV for initViews to read on the next launch.
 */
package yc.com.physician.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import com.tencent.mmkv.MMKV
import app.scheduling.AppUtils
import yc.com.physician.R
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import permission.PermissionHelper
import app.state.AboutState
import app.state.ResultState
import yc.com.physician.ui.dialog.PhysicianUpgradeAppFragment
import yc.com.physician.ui.view.PhysicianMineItemLayout
import app.util.PackageUtils
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianMineViewModel
import yc.com.physician.viewmodel.PhysicianMineViewModelGetAboutInfoTask
import yc.com.physician.viewmodel.PhysicianMineViewModelGetAboutInfoErrorHandler

class PhysicianAboutActivity : PhysicianBaseActivity<PhysicianMineViewModel, ViewDataBinding?>() {

    /**
     * Created lazily and handed to the upgrade dialog, so onRequestPermissionsResult forwards
     * results to the same helper instance the dialog uses.
     */
    private val permissionHelper by lazy { PermissionHelper() }

    /**
     * These five fields are set only when update receives an AboutInfoState with a non-null about
     * bean, and stay null before that.
     */
    private var privacyUrl: String? = null
    private var websiteUrl: String? = null
    private var userAgreementUrl: String? = null
    private var qqKey: String? = null
    private var email: String? = null


    override fun getLayoutId() = R.layout.activity_about

    override fun createViewModel(): PhysicianMineViewModel {
        return ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianMineViewModel::class.java)
        ).get(PhysicianMineViewModel::class.java)
    }

    override fun initViews() {
        title = ""
        val viewModel = getViewModel()
        viewModel?.run {

            // Registered before initData launches its request, so loading, data and error states
            // from both the about-info and version requests all reach update.
            mineState.observe(this@PhysicianAboutActivity, Observer { update(it) })

        }
        val tvAppName = findViewById<TextView>(R.id.tv_about_name)
        tvAppName.setText(AppUtils.getAppName(this))
        //比较最大版本号和当前版本号
        val sp = MMKV.defaultMMKV()
        // update writes this key after each version check; it reads 0 when nothing was stored, and
        // a null MMKV instance leaves it null, which falls to the else branch.
        val maxVersionCode = sp?.getInt("MAX_VERSION_CODE", 0)
        // A stored server version code higher than the installed one blanks the label. For
        // example, stored 12 with installed 10 gives "", while stored 0 shows versionName.
        val version = if (maxVersionCode != null && maxVersionCode > packageManager.getPackageInfo(packageName, 0).versionCode) {
            ""
        } else {
            "${packageManager.getPackageInfo(packageName, 0).versionName}"
        }
        findViewById<PhysicianMineItemLayout>(R.id.mil_about_versions).setSubName(version)
        findViewById<TextView>(R.id.tv_private_policy).clickWithTrigger {
            // Before the about info arrives, privacyUrl is null and firstNonEmpty returns the
            // empty fallback.
            PhysicianWebActivity.start(this, "", firstNonEmpty(this, privacyUrl, ""))
        }
        findViewById<TextView>(R.id.tv_user_protocol).clickWithTrigger {
            PhysicianWebActivity.start(this, "", firstNonEmpty(this, userAgreementUrl, ""))
        }
        findViewById<PhysicianMineItemLayout>(R.id.mil_about_versions).clickWithTrigger {
            getViewModel()?.getVersionInfo()
        }
        findViewById<PhysicianMineItemLayout>(R.id.mil_about_website).clickWithTrigger {
            PhysicianWebActivity.start(
                this@PhysicianAboutActivity,
                "",
                firstNonEmpty(this@PhysicianAboutActivity, websiteUrl, "")
            )
        }
        findViewById<TextView>(R.id.tv_check_version).clickWithTrigger {
            getViewModel()?.getVersionInfo()
        }
        findViewById<PhysicianMineItemLayout>(R.id.mil_about_qq).clickWithTrigger {
            // The key is parsed as the intent's URI. startActivity throws when no activity can
            // handle it; the catch turns that into false, so the toast is shown instead of a
            // crash.
            val key = firstNonEmpty(this@PhysicianAboutActivity, qqKey, "")
            val intent = Intent()
            intent.data = Uri.parse("" + key)
            // 启动失败说明未安装手Q或版本不支持
            val joined = try {
                startActivity(intent)
                true
            } catch (e: Exception) {
                false
            }
            if (!joined) {
                toast("未安装手Q或安装的版本不支持")
            }
        }
        findViewById<PhysicianMineItemLayout>(R.id.mil_about_email).clickWithTrigger {
            // Puts the email from the about info, or the fallback, on the clipboard as plain text
            // labelled "email".
            val mClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val id = "email"
            val desc = firstNonEmpty(this@PhysicianAboutActivity, email, "")
            val mClipData = ClipData.newPlainText(id, desc)
            mClipboardManager.setPrimaryClip(mClipData)
            toast("邮箱复制成功")
        }
    }

    override fun initData() {
        getViewModel()?.run {
            // The result comes back through mineState into update as an AboutInfoState.
            launchUnified(PhysicianMineViewModelGetAboutInfoTask(this), PhysicianMineViewModelGetAboutInfoErrorHandler)
        }

    }

    /**
     * 处理关于信息和版本信息的请求状态
     * */
    private fun update(state: ResultState<AboutState>) {
        // Of these branches, only ErrorState and AppVersionState call hideLoading; EmptyState is
        // the one that shows it.
        when (state) {
            is ResultState.EmptyState -> {
                showLoading()
            }
            is ResultState.ErrorState -> {
                hideLoading()
            }
            is ResultState.DataState -> {
                when (val data = state.data) {
                    is AboutState.AboutInfoState -> {
                        val aboutBean = data.about
                        // A null about bean leaves both the rows and the stored fields unchanged.
                        aboutBean?.let {
                            findViewById<PhysicianMineItemLayout>(R.id.mil_about_website).setSubName(
                                aboutBean.website
                            )

                            findViewById<PhysicianMineItemLayout>(R.id.mil_about_qq).setSubName(
                                aboutBean.qq_group
                            )
                            findViewById<PhysicianMineItemLayout>(R.id.mil_about_email).setSubName(
                                aboutBean.email
                            )
                            email = aboutBean.email
                            websiteUrl = "http://" + aboutBean.website
                            qqKey = aboutBean.qq_key
                            privacyUrl = aboutBean.yinsi
                            userAgreementUrl = aboutBean.yonghu
                        }
                    }
                    is AboutState.AppVersionState -> {
                        hideLoading()
                        data.version?.let {
                            val pm = PackageUtils.getPackageInfo(
                                this@PhysicianAboutActivity,
                                PhysicianAPP.instance.packageName
                            )
                            // A server code above the installed versionCode blanks the version
                            // label and opens the upgrade dialog. Otherwise the label reads
                            // "已是最新版本" (already the latest version).
                            if (it.version_code > pm.versionCode) {
                                findViewById<PhysicianMineItemLayout>(R.id.mil_about_versions).setSubName(
                                    ""
                                )
                                PhysicianUpgradeAppFragment(it, permissionHelper).show(
                                    supportFragmentManager,
                                    ""
                                )
                            } else {
                                findViewById<PhysicianMineItemLayout>(R.id.mil_about_versions).setSubName(
                                    "已是最新版本"
                                )
                                toast("")
                            }

                            // Saved in either branch, so the next launch's initViews compares
                            // against the most recently seen server code.
                            val sp = MMKV.defaultMMKV()
                            sp?.putInt("MAX_VERSION_CODE", it.version_code)
                        }
                    }
                    else -> {}

                }
            }
            else -> {
            }
        }
    }


    companion object {

        /**
         * Returns str2 when str1 is null or empty, otherwise str1. For example, (null, "") gives
         * "" and ("x", "") gives "x". TextUtils.isEmpty treats null as empty, so the !! cannot
         * throw.
         */
        fun firstNonEmpty(activity: PhysicianAboutActivity, str1: String?, str2: String): String {
            return if (TextUtils.isEmpty(str1)) {
                str2
            } else str1!!
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the helper passed to the upgrade dialog so it can act on the
        // request code.
        permissionHelper.onRequestPermissionsResult(this, requestCode)
    }


}
