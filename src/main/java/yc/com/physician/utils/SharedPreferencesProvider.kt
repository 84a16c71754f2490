/*
 * Provides, as a function object, the private SharedPreferences file named after the package of
 * the delegate's context.
 */
package yc.com.physician.utils

import android.content.Context
import android.content.SharedPreferences
import app.util.PreferenceDelegate

class SharedPreferencesProvider(private val delegate: PreferenceDelegate<*>) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        delegate.context.let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }
}
