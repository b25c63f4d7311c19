package com.quavolio.modules.features.leo_guide.presentation

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize

/**
 * A snapshot of a view and where it stands on the screen, so the guide can draw it again above its
 * dim layer. cornerRadius is a fraction of the image's longer side (null: square corners).
 */
@Parcelize
data class ImageWithGlobalPosition(
    val image: Bitmap,
    val x: Int,
    val y: Int,
    val cornerRadius: Float? = null
) : Parcelable {

    companion object {
        /**
         * Null when the view is not laid out, not shown, or less of its height than
         * visibleImageHeightPercentage (0..1; null: any part) is on the screen.
         */
        fun createFromViewIfVisible(
            view: View,
            activity: Activity,
            visibleImageHeightPercentage: Float? = null
        ): ImageWithGlobalPosition? =
            if (activity.isFinishing) null else create(view, visibleImageHeightPercentage)

        /** The same for a view inside a dialog: null while the dialog is not shown. */
        fun createFromViewIfVisibleInDialog(
            view: View,
            dialogFragment: DialogFragment,
            visibleImageHeightPercentage: Float?
        ): ImageWithGlobalPosition? =
            if (dialogFragment.dialog?.isShowing != true) null else create(view, visibleImageHeightPercentage)

        private fun create(view: View, visibleImageHeightPercentage: Float?): ImageWithGlobalPosition? {
            if (!view.isShown || view.width == 0 || view.height == 0) return null
            val visible = Rect()
            if (!view.getGlobalVisibleRect(visible)) return null
            if (visible.height() < view.height * (visibleImageHeightPercentage ?: 0f)) return null
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return ImageWithGlobalPosition(view.drawToBitmap(), location[0], location[1])
        }
    }
}
