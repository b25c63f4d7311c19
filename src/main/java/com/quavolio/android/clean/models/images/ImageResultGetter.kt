package com.quavolio.android.clean.models.images

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.quavolio.android.R
import java.io.File
import java.io.FileOutputStream

/**
 * Fetches a picture for the avatar from the camera or the gallery: builds the start intent for a
 * [ImageRequest] and reads the picture back from the result.
 */
object ImageResultGetter {

    /** Where the picture comes from; [requestCode] is the code its activity result arrives with. */
    enum class Source(val requestCode: Int) {
        CAMERA(9007),
        GALLERY(9008)
    }

    class ImageRequest(val source: Source) {
        val resultCode: Int get() = source.requestCode

        lateinit var startIntent: Intent
            private set

        fun createIntent(context: Context) {
            startIntent = when (source) {
                Source.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                Source.GALLERY -> Intent.createChooser(
                    Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    context.getString(R.string.edit_picture_from_gallery)
                )
            }
        }
    }

    fun sourceOf(requestCode: Int): Source? = Source.values().firstOrNull { it.requestCode == requestCode }

    /**
     * The picture a result [data] carries: the gallery's content Uri, or the camera's picture
     * (handed back as a bitmap) written to [target]. Null when the result holds no picture.
     */
    fun readResult(data: Intent, source: Source, target: File): Uri? = when (source) {
        Source.GALLERY -> data.data
        Source.CAMERA -> (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            Uri.fromFile(target)
        }
    }
}
