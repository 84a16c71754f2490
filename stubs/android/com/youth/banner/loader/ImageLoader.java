/* Stand-in for youth's Banner 1.4 (com.youth.banner, not served; the served 2.x has another API): see Banner. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** the app's way of showing one picture of the banner */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
