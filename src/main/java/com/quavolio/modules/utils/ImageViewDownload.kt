package com.quavolio.modules.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Loads the picture at [url] into the view; [onError] runs when there is no url or the load fails. */
fun ImageView.downloadImage(url: String?, onError: () -> Unit = {}) = downloadImage(url, {}, onError)

/** As above, and [onSuccess] runs once the picture is shown. */
fun ImageView.downloadImage(url: String?, onSuccess: () -> Unit, onError: () -> Unit) {
    if (url.isNullOrBlank()) {
        onError()
        return
    }
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onError()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onSuccess()
            return false
        }
    }).into(this)
}
