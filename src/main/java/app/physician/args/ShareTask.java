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

import yc.com.physician.base.ui.activity.PhysicianBaseActivity;

public final class ShareTask implements PermissionHelper.PermissionCallback {
        public final ShareDialog host;

        public final SHARE_MEDIA media;

        public final String title;

        public final String url;
        public final String description;

        @Override
        public void onGranted() {
            synchronized (g.g.a.b.class) {
                if (g.g.a.b.c == null) {
                    g.g.a.b.c = new g.g.a.b();
                }
            }
            g.g.a.b shareHelper = g.g.a.b.c;
            FragmentActivity activity = host.requireActivity();
            UMShareListener shareListener = new UMShareListener() {
                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    ToastKt.toast("取消分享", 0);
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
                    PhysicianBaseActivity baseActivity = host.baseActivity;
                    if (baseActivity != null) {
                        LoadingDialog loadingDialog = baseActivity.getLoadingDialog();
                        if (loadingDialog != null) {
                            loadingDialog.showMessage("分享中");
                        }
                    }
                }
            };
            shareHelper.b = activity;
            shareHelper.a = shareListener;
            String shareTitle = title;
            String shareUrl = url;
            String shareDescription = description;
            SHARE_MEDIA platform = media;
            UMImage image = new UMImage(activity, 2131623974);
            image.compressStyle = UMImage.CompressStyle.SCALE;
            image.compressFormat = Bitmap.CompressFormat.PNG;
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);
            web.setThumb(image);
            web.setDescription(shareDescription);
            new ShareAction(shareHelper.b).setPlatform(platform).withMedia(web).setCallback(shareHelper.a).share();

        }

        @Override
        public void onDenied() {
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
