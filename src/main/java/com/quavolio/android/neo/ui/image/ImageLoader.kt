package com.quavolio.android.neo.ui.image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.quavolio.modules.utils.ImageLoader as GlideImageLoader

/** Shows a picture by URL in a view, [defaultRes] while loading and when there is none (Glide). */
object ImageLoader {
    fun load(url: String?, @DrawableRes defaultRes: Int, imageView: ImageView, context: Context?) {
        GlideImageLoader.downloadImageCircle(url, defaultRes, imageView, context ?: imageView.context)
    }
}
