package yc.com.physician.base

import android.app.Application
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

class PhysicianAPP : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        UMConfigure.init(this, UMENG_APP_KEY, "physician", UMConfigure.DEVICE_TYPE_PHONE, null)
        MMKV.initialize(this)
    }

    companion object {
        /** Umeng analytics key: none is in the sources */
        private const val UMENG_APP_KEY = "physician"

        @JvmStatic
        lateinit var instance: PhysicianAPP

        /** set when the server answers that this login was replaced by a newer one */
        @JvmField
        var isTokenInvalid = false
    }
}
