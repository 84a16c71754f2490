/*
 * Forwards a banner and its pictures, delay, autoplay and orientation values unchanged, nulls
 * included, to ImageLoader.initBanner.
 */
package app.main.core.util

import app.util.ImageLoader
import com.youth.banner.Banner

/**
 * 绑定布局里的轮播图
 */
object BindingAdapters {

    @JvmStatic
    fun bindBanner(banner: Banner, pictures: List<String?>?, delay: Int?, autoPlay: Boolean?, orientation: Int?) {
        ImageLoader.initBanner(banner, pictures, delay, autoPlay, orientation)
    }
}
