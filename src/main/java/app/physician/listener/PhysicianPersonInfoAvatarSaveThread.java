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
            g.c.a.f_2 mRequest = g.c.a.b.d(this.activity.getBaseContext()).c();
            mRequest.F(this.activity.imageDir + this.activity.imageFileName);
            g.c.a.f_2 it = mRequest.a(g.c.a.o.e_2.A());
            // load the image synchronously at 480x480
            g.c.a.o.c_2 target = new g.c.a.o.c_2(480, 480);
            it.D(target, target, it, g.c.a.q.e_2.b);
            Bitmap mBitmap = (Bitmap) target.get();
            FileOutputStream out = new FileOutputStream(this.file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.activity.runOnUiThread(() -> PhysicianPersonInfoActivity.uploadFile(this.activity, this.file));
    }
}
