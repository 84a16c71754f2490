/*
 * Supplies banner images to the com.youth.banner ImageLoader hook through Glide. displayImage
 * loads any path Glide accepts into the given ImageView, center-cropped and then rounded. It shows
 * R.mipmap.banner until the load finishes and caches on disk.
 */
package yc.com.physician.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.loader.ImageLoader
import yc.com.physician.R

class PhysicianGlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        // CenterCrop runs before RoundedCorners, so the 15-pixel corner radius is applied to the
        // already cropped image.
        val options: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(15))
        Glide.with(context)
            .load(path)
            .apply(options.placeholder(R.mipmap.banner).diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(imageView)
    }
}
