package yc.com.physician.base

import android.app.Application

class PhysicianAPP : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: PhysicianAPP

        /** set when the server answers that this login was replaced by a newer one */
        @JvmField
        var isTokenInvalid = false
    }
}
