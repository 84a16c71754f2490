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
import g.c.a.k.s.c.i_2
import g.c.a.k.s.c.k_2
import g.c.a.k.s.c.w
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
        val load = Glide.with(imageView.context).c().load(url)
        val options = if (roundingRadius != 0) {
            RequestOptions()
                    .y(i_2(), w(roundingRadius))
        } else {
            // shared options instance, created once
            if (RequestOptions.B == null) {
                val cachedOptions = RequestOptions().w(DownsampleStrategy.b, k_2())
                cachedOptions.b()
                RequestOptions.B = cachedOptions
            }
            RequestOptions.B
        }
        placeholderDrawable?.let { load.n(it) }
        errorDrawable?.let {  load.h(it) }
        load.apply(options).into(imageView)
    }

    @JvmStatic
    fun initBanner(banner: Banner,
                   pictures: List<String?>?,
                   delay: Int?, autoPlay: Boolean?, orientation: Int?) {
        banner.g_4 = 1
        banner.N = PhysicianGlideImageLoader() // 图片加载
        pictures?.let {
            banner.y = pictures //数据
            banner.s = pictures.size
        }
        try {
            banner.C.setPageTransformer(true, g.l.a.f_2.a.newInstance())
        } catch (e: Exception) {
            Log.e(banner.a, "Please set the PageTransformer class")
        }
        banner.j = true
        banner.h = 2500
        banner.u = Gravity.CENTER
        //banner设置方法全部调用完毕时最后调用
        banner.b()
    }
}
