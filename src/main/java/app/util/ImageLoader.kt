/*
 * Thin helpers around Glide and the Banner view. loadImage loads a URL as a bitmap into an
 * ImageView, optionally center-cropped with rounded corners. initBanner applies a fixed style, a
 * Glide-based image loader and the given or default playback settings, then starts the banner.
 * Neither helper keeps state between calls.
 */
package app.util

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.Banner
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.Transformer
import yc.com.physician.utils.PhysicianGlideImageLoader
import kotlin.jvm.JvmStatic

object ImageLoader {

    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadImage(
            imageView: ImageView,
            url: String?,
            placeholderDrawable: Drawable?,
            errorDrawable: Drawable?,
            roundingRadius: Int = 0
    ) {
        val load = Glide.with(imageView.context).asBitmap().load(url)
        // A non-zero radius crops the image to fill the view and then rounds its corners, for
        // example by 8 pixels for radius 8; a radius of 0 scales the image to fit with no
        // rounding.
        val options = if (roundingRadius != 0) {
            RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(roundingRadius))
        } else {
            // shared options instance, created once
            RequestOptions.fitCenterTransform()
        }
        // A null drawable is skipped, so no placeholder or error image is set for that request.
        placeholderDrawable?.let { load.placeholder(it) }
        errorDrawable?.let {  load.error(it) }
        load.apply(options).into(imageView)
    }

    @JvmStatic
    fun initBanner(banner: Banner,
                   pictures: List<String?>?,
                   delay: Int?, autoPlay: Boolean?, orientation: Int?) {
        // A null delay falls back to 2500 and a null autoPlay to true, while a null pictures list
        // leaves the banner's images unset.
        banner.setBannerStyle(1)
        banner.setImageLoader(PhysicianGlideImageLoader()) // 图片加载
        pictures?.let {
            banner.setImages(pictures) //数据
        }
        try {
            banner.setBannerAnimation(Transformer.Default)
        } catch (e: Exception) {
            // A failure to set the animation is only logged, so the remaining settings and start
            // still run.
            Log.e(banner.tag, "Please set the PageTransformer class")
        }
        banner.isAutoPlay(autoPlay ?: true)
        banner.setDelayTime(delay ?: 2500)
        banner.setIndicatorGravity(Gravity.CENTER)
        //banner设置方法全部调用完毕时最后调用
        banner.start()
    }
}
