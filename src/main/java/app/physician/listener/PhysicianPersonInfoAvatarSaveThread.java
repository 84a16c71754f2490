/*
 * Runs off the main thread to build the avatar file. It loads the image at the activity's imageDir
 * plus imageFileName through Glide, crops it to a circle at 480 by 480 and writes it as JPEG at
 * quality 100 into the given file. It then hands that file to the activity's uploadFile on the UI
 * thread. Any exception prints a stack trace and ends the thread without uploading.
 */
package app.physician.listener;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import yc.com.physician.ui.activity.PhysicianPersonInfoActivity;

/**
 * 个人信息:保存头像下载图片最佳路径
 */
public final class PhysicianPersonInfoAvatarSaveThread extends Thread {

    public final PhysicianPersonInfoActivity activity;
    public final File file;

    public PhysicianPersonInfoAvatarSaveThread(PhysicianPersonInfoActivity physicianPersonInfoActivity, File file) {
        super();
        this.activity = physicianPersonInfoActivity;
        this.file = file;

    }

    @Override
    public void run() {
        try {
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this.activity.getBaseContext()).asBitmap();
            request.load(this.activity.imageDir + this.activity.imageFileName);
            com.bumptech.glide.RequestBuilder<Bitmap> circleRequest = request.apply(com.bumptech.glide.request.RequestOptions.circleCropTransform());
            // load the image synchronously at 480x480
            com.bumptech.glide.request.FutureTarget<Bitmap> target = circleRequest.submit(480, 480);
            // get blocks until Glide finishes decoding, which is why this work runs on its own
            // thread.
            Bitmap bitmap = target.get();
            FileOutputStream out = new FileOutputStream(this.file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The upload is posted to the UI thread only after the file has been written and closed.
        this.activity.runOnUiThread(() -> PhysicianPersonInfoActivity.uploadFile(this.activity, this.file));
    }
}
