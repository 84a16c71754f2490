/*
 * Holds the login token and user profile through PreferenceDelegate, the profile as a JSON string
 * under "user" and the token under "token". The parsed profile is cached in one lazily created
 * instance. isLoggedIn, and therefore startLoginIfNeeded, looks only at the profile's id.
 */
package yc.com.physician.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.util.PreferenceDelegate
import com.alibaba.fastjson.JSON
import yc.com.physician.model.bean.PhysicianUserInfo
import yc.com.physician.ui.activity.PhysicianLoginMainActivity

class PhysicianUserInfoManager private constructor() {

    private var userInfoStr by PreferenceDelegate("user", "")
    var userToken by PreferenceDelegate("token", "")

    var userInfo: PhysicianUserInfo? = null
        get() {
            if (field != null) {
                return field
            }
            try {
                field = JSON.parseObject(userInfoStr, PhysicianUserInfo::class.java)
            } catch (e: Exception) {
            }
            return field
        }
        set(userInfo) {
            // A null value puts an empty PhysicianUserInfo in memory only, leaving the stored JSON
            // unchanged. A non-null value is cached and then serialized, and serialization errors
            // are ignored.
            if (userInfo == null) {
                field = PhysicianUserInfo()
                return
            }

            field = userInfo
            try {
                userInfoStr = JSON.toJSONString(userInfo)
            } catch (e: Exception) {
                e.message
            }
        }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PhysicianUserInfoManager()
        }

        @JvmName("obtain")
        fun getInstance() = instance
    }

    fun clear() {
        userToken = ""
        // This takes the setter's non-null path, so the empty profile is also written over the
        // stored JSON.
        userInfo = PhysicianUserInfo()
    }

    /**
     * 如果未登录，就启动登录界面
     * @param  context 上下文，可为null，表示静默弹出
     * @return true表示未登录，false表示已登录
     */
    fun startLoginIfNeeded(context: Context?): Boolean {
        // With a null context no screen opens, but true is still returned so the caller can stop
        // its action.
        if (!isLoggedIn()) {
            context?.let {
                it.startActivity(Intent(it, PhysicianLoginMainActivity::class.java))
            }
            return true
        }
        return false
    }

    /**
     * The token is not checked, so a stored token without a profile id still counts as logged out.
     */
    fun isLoggedIn(): Boolean = !TextUtils.isEmpty(userInfo?.id)

}
