/*
 * Adapts a Kotlin no-argument function to PermissionCallback: it runs the function on each
 * onGranted call and does nothing on denial.
 */
package app.ui.callback;

import kotlin.jvm.functions.Function0;

import permission.PermissionHelper.PermissionCallback;

/**
 * 权限回调，授权后执行传入的函数
 */
public final class ActionCallback implements PermissionCallback {
    public final Function0 callback;

    public ActionCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        callback.invoke();
    }
    @Override
    public void onDenied() {}
}
