/*
 * Builds the settings screen. It subscribes to three PhysicianLiveDataBus channels, then fills the
 * phone label, the cache size and the logout button's visibility through updateSettingItems. That
 * method runs again on network changes, on login success and on profile changes. Confirming logout
 * clears the user info and posts "exit_login", which this screen also observes. The account, phone
 * and basic-info rows call startLoginIfNeeded and open their pages only when it returns false.
 * Clearing the cache deletes the internal cache directory, and the external one only when mounted.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import android.os.Environment
import android.widget.TextView
import androidx.lifecycle.Observer
import app.scheduling.deleteRecursively
import app.scheduling.directorySize
import app.config.FeatureFlags
import app.databinding.ActivitySetingBinding
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.ui.dialog.PhysicianExitExamFragment
import yc.com.physician.ui.view.PhysicianMineItemLayout
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import android.view.View
import java.math.BigDecimal

/**
 * desc   : 设置页面
 */
class PhysicianSettingActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ActivitySetingBinding>() {

    override fun getLayoutId() = R.layout.activity_seting

    override fun initViews() {
        // 设置标题
        setTitle("设置")

        // 退出登录
        PhysicianLiveDataBus.instance.getChannel<String?>("exit_login")
            .observe(this, Observer<String?> { finish() })

        // 个人信息修改
        PhysicianLiveDataBus.instance.getChannel<PhysicianUserInfo?>("user_info_change")
            .observe(this, object : Observer<PhysicianUserInfo?> {
                // Passes true whatever the network state, so a profile change always shows the
                // masked phone.
                override fun onChanged(info: PhysicianUserInfo?) {
                    updateSettingItems(true)
                }
            })

        // 登录成功
        PhysicianLiveDataBus.instance.getChannel<String?>("code_login_success").observe(
            this, Observer<String?> { updateSettingItems(FeatureFlags.networkConnected) }
        )

        // 初始化设置项
        updateSettingItems(FeatureFlags.networkConnected)

        // 退出登录
        findViewById<TextView>(R.id.tv_setting_exit).clickWithTrigger {
            // 这里的弹窗确认执行删除数据操作
            val dialog = PhysicianExitExamFragment("确定退出当前账号吗?")
            dialog.show(supportFragmentManager, "")
            dialog.setExitExamListener(object : PhysicianExitExamFragment.ExitExamListener {
                override fun onConfirm(view: View) {
                    // User info is cleared before "exit_login" is posted, so observers of that
                    // channel run after the stored info is gone.
                    PhysicianUserInfoManager.instance.clear()
                    PhysicianLiveDataBus.instance.getChannel<String?>("exit_login")
                        .setValue("exit_login")
                    finish()
                }
                override fun onCancel(view: View) {
                    dialog.dismiss()
                }
            })
        }

        // 清除缓存
        findViewById<PhysicianMineItemLayout>(R.id.mil_setting_cache).clickWithTrigger {
            // The internal cache is always deleted, while the external cache is only touched when
            // external storage reports MEDIA_MOUNTED.
            deleteRecursively(cacheDir)

            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == state) {
                deleteRecursively(externalCacheDir)
            }
            // The label is set to the fixed text "0M" rather than recomputed, so it differs from
            // the "0K" that updateSettingItems produces for an empty cache.
            findViewById<PhysicianMineItemLayout>(R.id.mil_setting_cache).setSubName("0M")
            toast("缓存已清除")
        }

        // 账号注销
        findViewById<PhysicianMineItemLayout>(R.id.mil_setting_logout).clickWithTrigger {
            if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(this@PhysicianSettingActivity)) {
                startActivity(Intent(this@PhysicianSettingActivity, PhysicianLogoutAccountActivity::class.java))
            }
        }

        // 手机号
        findViewById<PhysicianMineItemLayout>(R.id.mil_setting_phone).clickWithTrigger {
            if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(this@PhysicianSettingActivity)) {
                startActivity(Intent(this@PhysicianSettingActivity, PhysicianIdentityAuthActivity::class.java))
            }
        }

        // 基本信息
        findViewById<PhysicianMineItemLayout>(R.id.mil_setting_info).clickWithTrigger {
            if (!PhysicianUserInfoManager.instance.startLoginIfNeeded(this@PhysicianSettingActivity)) {
                val infoIntent = Intent(this@PhysicianSettingActivity, PhysicianPersonInfoActivity::class.java)
                startActivity(infoIntent)
            }
        }
    }




    override fun createViewModel(): PhysicianBaseViewModel<*, *>? = null


    /**
     * Called with the new connectivity state, so the phone label is blanked offline and restored
     * online.
     */
    override fun onNetworkStateChanged(isNetwork: Boolean) {
        updateSettingItems(isNetwork)
    }

    private fun updateSettingItems(isNetwork: Boolean) {
        if (isNetwork) {
            val info = PhysicianUserInfoManager.instance.userInfo
            if (info != null) {
                // 显示手机号
                var s = ""
                // Mobiles of four or more characters show the first three, six asterisks and the
                // last two, so "13812345678" becomes "138******78"; shorter or null values leave
                // an empty label.
                if (info.mobile != null && info.mobile!!.length >= 4) {
                    s = info.mobile!!.substring(0, 3) + "******" +
                            info.mobile!!.substring(info.mobile!!.length-2, info.mobile!!.length)
                }

                // 更新手机号
                findViewById<PhysicianMineItemLayout>(R.id.mil_setting_phone).setSubName(s)
            }
        } else {
            // Offline, the phone label is cleared even if user info exists, while the cache size
            // below is still refreshed.
            findViewById<PhysicianMineItemLayout>(R.id.mil_setting_phone).setSubName("")
        }

        // 更新缓存
        val cacheSize = directorySize(cacheDir)
        var cacheSizeAll = 0L
        // The total starts as the internal cache size, and the external cache is added only when
        // mounted.
        cacheSizeAll = cacheSize
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            cacheSizeAll += directorySize(externalCacheDir)
        }

        // The byte total is divided by 1024 here, so tmp starts in KB; 1,572,864 bytes gives 1536,
        // and anything below 1024 bytes gives "0K".
        var tmp = (cacheSizeAll).toDouble()
        val r = 1024.0;
        tmp /= r
        // 每一级先判断下一单位是否小于 1，再按当前单位格式化
        val sizeStr: String = if (tmp < 1) {
            "0K";
        } else if (tmp / r < 1) {
            // Building from tmp.toString() makes HALF_UP round the double's decimal text to two
            // places, so 512.345 becomes "512.35KB".
            var bd = BigDecimal(tmp.toString());
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            bd.toPlainString() + "KB"
        } else if ((tmp / r).also { tmp = it } / r < 1) {
            var bd = BigDecimal(tmp.toString());
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            bd.toPlainString() + "MB"
        } else if ((tmp / r).also { tmp = it } / r < 1) {
            var bd = BigDecimal(tmp.toString());
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            bd.toPlainString() + "GB"
        } else {
            // The TB branch divides inline without updating tmp and builds the BigDecimal straight
            // from the double, and setScale still limits it to two decimals.
            var bd = BigDecimal(tmp / r);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            bd.toPlainString() + "TB"
        }

        // After the cache label is set, the logout button is shown only while isLoggedIn returns
        // true.
        findViewById<PhysicianMineItemLayout>(R.id.mil_setting_cache).setSubName(sizeStr)

        // 设置是否显示退出按钮
        findViewById<TextView>(R.id.tv_setting_exit).visibility =
            if (!PhysicianUserInfoManager.instance.isLoggedIn()) View.GONE else View.VISIBLE
    }
}
