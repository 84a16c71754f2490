/*
 * Permission callback that, once granted, shares a web link through the UMeng social SDK to the
 * platform chosen in ShareDialog. It builds a UMWeb from url, title and description, with the
 * app's share logo as its thumbnail. A UMShareListener shows a loading message on start and hides
 * it on cancel, error or success. On success it also runs the dialog's onShareSuccess callback and
 * dismisses the dialog. A denial only shows a toast.
 */
package app.physician.args;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import common.library.ui.dialog.LoadingDialog;

import core.extension.view.ToastKt;

import permission.PermissionHelper;

import yc.com.physician.R;
import yc.com.physician.base.ui.activity.PhysicianBaseActivity;

public final class ShareTask implements PermissionHelper.PermissionCallback {
        public final ShareDialog host;

        public final SHARE_MEDIA media;

        public final String title;

        public final String url;
        public final String description;

        @Override
        public void onGranted() {
            // requireActivity throws IllegalStateException if the dialog is no longer attached, so
            // the grant must arrive while the dialog is still shown.
            FragmentActivity activity = host.requireActivity();
            UMShareListener shareListener = new UMShareListener() {
                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    ToastKt.toast("取消分享", 0);
                    // baseActivity may be null, so the loading state is changed only when it is
                    // set; cancel leaves the dialog open for another try.
                    PhysicianBaseActivity baseActivity = host.baseActivity;
                    if (baseActivity != null) {
                        baseActivity.hideLoading();
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable throwable) {
                    ToastKt.toast("分享错误", 0);
                    PhysicianBaseActivity baseActivity = host.baseActivity;
                    if (baseActivity != null) {
                        baseActivity.hideLoading();
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    // The success callback runs before the toast and the dismissal, while the
                    // dialog is still attached.
                    host.onShareSuccess.invoke();

                    ToastKt.toast("分享成功", 0);
                    PhysicianBaseActivity baseActivity = host.baseActivity;
                    if (baseActivity != null) {
                        baseActivity.hideLoading();
                    }
                    host.dismiss();
                }

                @Override
                public void onStart(SHARE_MEDIA platform) {
                    // The message goes through the activity's existing loading dialog, and both
                    // the activity and that dialog are checked for null first.
                    PhysicianBaseActivity baseActivity = host.baseActivity;
                    if (baseActivity != null) {
                        LoadingDialog loadingDialog = baseActivity.getLoadingDialog();
                        if (loadingDialog != null) {
                            loadingDialog.showMessage("分享中");
                        }
                    }
                }
            };
            // The thumbnail is the bundled ic_share_logo, set to be scaled and compressed as PNG.
            UMImage image = new UMImage(activity, R.mipmap.ic_share_logo);
            image.compressStyle = UMImage.CompressStyle.SCALE;
            image.compressFormat = Bitmap.CompressFormat.PNG;
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(description);
            // The listener is attached before share is called, so it is in place to show the
            // loading message when onStart fires.
            new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(shareListener).share();

        }

        @Override
        public void onDenied() {
            // The toast asks the user to enable storage permission and try again; nothing is
            // shared and the dialog stays open.
            ToastKt.toast("分享功能需要存储权限，请打开后在进行分享", 0);
        }
        
    public ShareTask(ShareDialog host,String title,String url,String description,SHARE_MEDIA media){
        this.host=host;
        this.title=title;
        this.url=url;
        this.description=description;
        this.media=media;
    }
        }
