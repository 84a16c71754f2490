/* Stand-in for Umeng Share (com.umeng.socialize, not served): see ShareAction. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle { SCALE }

    public final int resId;
    public CompressStyle compressStyle;
    public Bitmap.CompressFormat compressFormat;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
