package app.util

import android.content.Context
import android.content.SharedPreferences
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.utils.PreferencePrefsClosure2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** SharedPreferences 委托: 以 name 为键, default 为缺省值 */
class PreferenceDelegate<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {
    val context: Context get() = PhysicianAPP.instance

    private val prefs: SharedPreferences by lazy(PreferencePrefsClosure2(this))

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Long -> prefs.getLong(name, default)
        is Int -> prefs.getInt(name, default)
        is Boolean -> prefs.getBoolean(name, default)
        is Float -> prefs.getFloat(name, default)
        else -> prefs.getString(name, default as String?)
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs.edit().apply {
            when (value) {
                is Long -> putLong(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> putString(name, value as String?)
            }
        }.apply()
    }
}
