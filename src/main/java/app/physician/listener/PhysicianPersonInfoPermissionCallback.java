/*
 * Handles the result of a permission request: when granted, it opens the camera through the
 * activity's static openCamera; when denied, it shows a short toast and does not ask again.
 */
package app.physician.listener;

import permission.PermissionHelper;
import yc.com.physician.ui.activity.PhysicianPersonInfoActivity;

/**
 * 个人信息:拍照权限请求回调
 */

public final class PhysicianPersonInfoPermissionCallback implements PermissionHelper.PermissionCallback {
    public final PhysicianPersonInfoActivity activity;

    public PhysicianPersonInfoPermissionCallback(PhysicianPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PhysicianPersonInfoActivity.openCamera(this.activity);
    }

    @Override
    public void onDenied() {
        core.extension.view.ToastKt.toast("权限请求失败,请手动授予", 0);
    }
}
