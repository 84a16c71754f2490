/*
 * Asks Android for a configurable list of runtime permissions and reports the result through a
 * stored callback. requestPermissions keeps the callback and calls onGranted at once below Android
 * 6.0 or when all listed permissions are already held; otherwise it starts a system request tagged
 * with code. The Activity must pass its result to onRequestPermissionsResult, which rechecks the
 * list to pick onGranted or onDenied.
 */
package permission

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper{

    private var callback: PermissionCallback? = null

    /**
     * Request code sent with the system request; onRequestPermissionsResult drops results carrying
     * any other code.
     */
    private var code = 0x00000400

    @JvmField
    var permissions:Array<String> = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE)

    /**
     * 申请权限
     * @param activity
     * @param callback
     */
    fun requestPermissions(activity: Activity, callback: PermissionCallback) {
        // 回调当前callback
        this.callback = callback
        //6.0以下因根据AndroidManifest注册静态声明的所需权限,故如果6.0系统以下则直接回调
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onGranted()
            return
        }
        //动态判断是否已获取权限
        if (hasPermissions(activity)) {
            callback.onGranted()
            return
        }
        ActivityCompat.requestPermissions(activity, permissions, code)
    }

    fun requestPermissions(activity: Activity, granted: () -> Unit) = requestPermissions(activity, app.ui.callback.ActionCallback(granted))

    /**
     * 权限判断
     * @param activity
     * @return
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun hasPermissions(activity: Activity): Boolean {
        //权限有为空的情况
        if (permissions.isEmpty()) return true
        //以下行代码适合检查多个权限
        val allPermissions = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissions.add(permission)
            }
        }
        // True only when no permission is missing, so one denied permission makes the whole check
        // fail.
        return allPermissions.size == 0
    }

    /**
     * Activity请求权限回调
     * @param requestCode
     */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int) {
        if (requestCode != code) return
        if (hasPermissions(activity)) {
            // The outcome comes from a fresh check, not from the system's grant array; callback is
            // null if requestPermissions was never called, and then nothing is reported.
            callback?.onGranted()
        } else {
            callback?.onDenied()
        }
    }

    /**
     * 设置需要的权限
     */
    fun setPermissions(mustPermissions:Array<String>) {
        this.permissions = mustPermissions
    }

    interface PermissionCallback {
        fun onGranted()     // 同意权限
        fun onDenied()     //权限不被允许
    }
}
