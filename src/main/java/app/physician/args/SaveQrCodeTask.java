/*
 * Writes a QR bitmap into a new file named after the current time in the app's external Pictures
 * directory, delegating the actual write to ScanCodeDialog.saveBitmapToFile.
 */
package app.physician.args;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public final class SaveQrCodeTask implements Runnable {
    public final ScanCodeDialog host;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        try {
            Context context = host.getContext();
            // With no context the parent is null, and File then treats the name as a relative path
            // on its own.
            File picturesDir = context != null ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null;
            StringBuilder sb = new StringBuilder();
            // The name is the current time in milliseconds plus "_code.jpg", so a call at 1000 ms
            // writes 1000_code.jpg.
            sb.append(System.currentTimeMillis());
            sb.append("_code.jpg");
            File file = new File(picturesDir, sb.toString());
            if (!file.exists()) {
                file.createNewFile();
            }
            ScanCodeDialog.saveBitmapToFile(host, bitmap, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SaveQrCodeTask(ScanCodeDialog host,Bitmap bitmap){
        this.host=host;
        this.bitmap=bitmap;
    }
}
