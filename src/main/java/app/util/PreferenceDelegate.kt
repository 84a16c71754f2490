/*
 * Property delegate that reads and writes one SharedPreferences key. On read it picks the getter
 * from the runtime type of the default value; on write it picks the putter from the type of the
 * new value. String, Int, Long, Float and Boolean are supported, and any other type throws
 * IllegalArgumentException.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.utils.SharedPreferencesProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** SharedPreferences 属性委托 */
@Suppress("UNCHECKED_CAST")
class PreferenceDelegate<T>(private val keyName: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    val context: Context get() = PhysicianAPP.instance

    private val prefs: SharedPreferences get() = SharedPreferencesProvider(this)()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // A null default matches no branch and throws. For example, PreferenceDelegate("k", false)
        // reads with getBoolean("k", false).
        when (defaultValue) {
            is String -> getString(keyName, defaultValue)
            is Int -> getInt(keyName, defaultValue)
            is Long -> getLong(keyName, defaultValue)
            is Float -> getFloat(keyName, defaultValue)
            is Boolean -> getBoolean(keyName, defaultValue)
            else -> throw IllegalArgumentException("unsupported type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply writes asynchronously: the new value is visible in memory at once but reaches disk
        // later.
        with(prefs.edit()) {
            when (value) {
                is String -> putString(keyName, value)
                is Int -> putInt(keyName, value)
                is Long -> putLong(keyName, value)
                is Float -> putFloat(keyName, value)
                is Boolean -> putBoolean(keyName, value)
                else -> throw IllegalArgumentException("unsupported type")
            }
        }.apply()
    }
}
