package com.quavolio.modules.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Loads pictures by URL into views, or as bitmaps for notifications (Glide). */
object ImageLoader {

    interface OnImageLoadedListener {
        fun onSuccess()
        fun onError()
    }

    /** Shows [url] in [imageView]; [defaultRes] while loading and when there is no picture or it fails. */
    fun load(url: String?, imageView: ImageView, @DrawableRes defaultRes: Int) {
        downloadImageIfAvailable(url, imageView, defaultRes)
    }

    fun downloadImage(url: String?, @DrawableRes defaultRes: Int, imageView: ImageView, context: Context) {
        if (url.isNullOrBlank()) {
            imageView.setImageResource(defaultRes)
            return
        }
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView)
    }

    fun downloadImageCircle(url: String?, @DrawableRes defaultRes: Int, imageView: ImageView, context: Context) {
        if (url.isNullOrBlank()) {
            imageView.setImageResource(defaultRes)
            return
        }
        Glide.with(context).load(url).circleCrop().placeholder(defaultRes).error(defaultRes).into(imageView)
    }

    fun downloadImageIfAvailable(url: String?, imageView: ImageView, @DrawableRes defaultResId: Int) {
        downloadImage(url, defaultResId, imageView, imageView.context)
    }

    /** Plays animated pictures (GIF) as well as still ones; [listener] hears how the load ended. */
    fun downloadAnimateFromImgUrl(url: String?, imageView: ImageView, listener: OnImageLoadedListener?) {
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            listener?.onError()
            return
        }
        Glide.with(imageView).load(url).listener(listenerOf(listener)).into(imageView)
    }

    /** Loads [url] with [transformation]; a missing URL counts as an error. */
    fun downloadImageWithTransformation(
        url: String?,
        imageView: ImageView,
        listener: OnImageLoadedListener,
        transformation: Transformation<Bitmap>
    ) {
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            listener.onError()
            return
        }
        Glide.with(imageView).load(url).transform(transformation).listener(listenerOf(listener)).into(imageView)
    }

    /** Downloads [url] on the calling (background) thread; null when it can't be had. */
    fun downloadBitmapFromUrl(url: String?, context: Context): Bitmap? {
        if (url.isNullOrBlank()) return null
        return try {
            Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
    }

    /** Like [downloadBitmapFromUrl], falling back to the picture [defaultRes]. */
    fun downloadImageBitmap(url: String?, @DrawableRes defaultRes: Int, context: Context): Bitmap? =
        downloadBitmapFromUrl(url, context) ?: BitmapFactory.decodeResource(context.resources, defaultRes)

    private fun listenerOf(listener: OnImageLoadedListener?) = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            listener?.onError()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            listener?.onSuccess()
            return false
        }
    }
}
