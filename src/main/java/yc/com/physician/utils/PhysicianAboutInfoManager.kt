package yc.com.physician.utils

import app.util.PreferenceDelegate
import com.alibaba.fastjson.JSON
import yc.com.physician.model.bean.PhysicianAboutInfo

class PhysicianAboutInfoManager private constructor() {

    var aboutInfoStr by PreferenceDelegate(keyName = "about_info", defaultValue = "")

    var aboutInfo: PhysicianAboutInfo? = null
        get() {
            if (field != null) {
                return field
            }
            try {
                field = JSON.parseObject(aboutInfoStr, PhysicianAboutInfo::class.java)
            } catch (e: Exception) {
            }
            return field
        }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PhysicianAboutInfoManager()
        }
    }
}
