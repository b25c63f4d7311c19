package com.quavolio.next.core.utils.extension

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

/**
 * Loads [url] into the image: [placeHolder] while loading, [drawable] when there is no url or the
 * load fails (0 = none).
 */
fun ImageView.downloadImage(
    url: String?,
    @DrawableRes placeHolder: Int = 0,
    @DrawableRes drawable: Int = 0,
) {
    if (url.isNullOrBlank()) {
        if (drawable != 0) setImageResource(drawable) else setImageDrawable(null)
        return
    }
    var request = Glide.with(this).load(url)
    if (placeHolder != 0) request = request.placeholder(placeHolder)
    if (drawable != 0) request = request.error(drawable)
    request.into(this)
}

/** Sets [text] painted with a left-to-right gradient from [startColor] to [endColor]. */
fun TextView.setTextWithGradientColor(
    text: CharSequence,
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
) {
    this.text = text
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(
        0f, 0f, width, textSize,
        ContextCompat.getColor(context, startColor),
        ContextCompat.getColor(context, endColor),
        Shader.TileMode.CLAMP
    )
    invalidate()
}
