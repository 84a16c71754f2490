/*
 * Handles the result of the permission request for choosing an avatar image. When granted, it
 * opens an image picker whose result goes back to the activity under PICK_IMAGE_REQUEST_CODE; when
 * denied, it shows a toast.
 */
package app.physician.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import permission.PermissionHelper;
import yc.com.physician.ui.activity.PhysicianPersonInfoActivity;

/**
 * 个人信息:选择图片保存
 */
public final class PhysicianPersonInfoGalleryPermissionCallback implements PermissionHelper.PermissionCallback {
    public final PhysicianPersonInfoActivity activity;

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            this.activity.startActivityForResult(intent, this.activity.PICK_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            // No app handled ACTION_PICK for external images, so it falls back to a generic
            // content chooser limited to image types, with read and write URI grants.
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                this.activity.startActivityForResult(intent, this.activity.PICK_IMAGE_REQUEST_CODE);
            } catch (ActivityNotFoundException anfe2) {
                // Both intents failed, so the user only sees a toast and no activity result
                // arrives.
                core.extension.view.ToastKt.toast("未找到资源管理器", 0);
            }
        }
    }

    public PhysicianPersonInfoGalleryPermissionCallback(PhysicianPersonInfoActivity physicianPersonInfoActivity) {
        this.activity = physicianPersonInfoActivity;

    }

    @Override
    public void onDenied() {
        core.extension.view.ToastKt.toast("权限请求失败,请手动授予！", 0);
    }
}
