/*
 * Exposes ImageLoader.loadImage as a static method that layout bindings can call, passing all five
 * arguments through unchanged.
 */
package app.bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.util.ImageLoader

/**
 * 绑定布局里的图片加载
 */
object ImageBindingAdapter {

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, roundingRadius: Int) {
        ImageLoader.loadImage(imageView, url, placeholder, error, roundingRadius)
    }
}
