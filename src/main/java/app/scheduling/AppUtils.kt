/*
 * Offers two helpers. The first reads the app's display label from the package manager and falls
 * back to a resource lookup. The second posts delayed work to a Handler bound to the main looper,
 * so that work runs on the UI thread.
 */
package app.scheduling

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

object AppUtils {

    private val mainHandler = Handler(Looper.getMainLooper())


    /**
     * Returns an empty string for a null context, or when both lookups fail and throw.
     */
    fun getAppName(context: Context?): String {
        var appName = ""

        try {
            if (context != null) {
                val pm = context.packageManager
                var ai: ApplicationInfo? = null
                try {
                    ai = pm.getApplicationInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                if (ai != null) {
                    appName = pm.getApplicationLabel(ai).toString()
                } else {
                    // If the package lookup failed, this falls back to the label resource of the
                    // context's own ApplicationInfo. A labelRes of 0 makes getString throw; the
                    // outer catch handles it and the name stays empty.
                    val packageInfo = context.applicationInfo
                    val stringId = packageInfo.labelRes
                    appName = context.resources.getString(stringId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return appName
    }

    /**
     * The delay counts from the moment of posting.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

}
