/*
 * Static helpers that read package metadata after checking that the given context is a live
 * Activity. Invalid input or a failed lookup yields null or an empty string instead of an
 * exception.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

public class PackageUtils {
    public static PackageInfo getPackageInfo(Context activity, String packageName) {
        // A non-Activity context, a finishing or destroyed Activity, or a null or empty package
        // name returns null before the package manager is used.
        if(isActivityInvalid(activity) || TextUtils.isEmpty(packageName)){
            return null;
        }
        // The class lock serializes lookups across callers.
        synchronized (PackageUtils.class) {
            try {
                PackageInfo pi = activity.getPackageManager().getPackageInfo(packageName, 0);
                if (pi != null) {
                    return pi;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package is reported as null, the same as invalid input.
                return null;
            }
        }

        return null;
    }

    public static String getApkPackageName(Context activity, File apkPath) {
        if(isActivityInvalid(activity)){
            return "";
        }
        PackageInfo packageInfo = null;
        try{
            // Inside the try, so a null apkPath or an unreadable archive is logged and ends in the
            // empty-string result.
            packageInfo = activity.getPackageManager().getPackageArchiveInfo(apkPath.getAbsolutePath(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo != null && packageInfo.packageName!=null) {
            return packageInfo.packageName;
        } else {
            return "";
        }
    }


    /**
     * Any context that is not an Activity, null included, counts as invalid, so both helpers
     * reject application contexts.
     */
    public static boolean isActivityInvalid(Context activity) {
        if (activity instanceof Activity) {
            Activity act = (Activity) activity;
            if (act.isFinishing()) {
                return true;
            }
            if (act.isDestroyed()) {
                return true;
            }
            return false;
        }
        return true;
    }
}
