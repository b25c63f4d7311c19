package com.quavolio.modules.features.image_picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.quavolio.android.databinding.ActivityImagePickerBinding
import com.quavolio.modules.core.global_constants.CropActivityConst

/**
 * Lets the user pick an image from the chosen [ImageSource] and returns its uri as a string; leaving
 * without a choice returns nothing.
 */
class ImagePickerActivity : AppCompatActivity() {

    enum class ImageSource {
        GALLERY
    }

    /** Opens this screen; the result is the picked image's uri, or null when nothing was picked. */
    class SelectImage : ActivityResultContract<SelectImage.InputData, String?>() {

        data class InputData(
            val imageMode: CropActivityConst.ImageMode,
            val source: ImageSource
        )

        override fun createIntent(context: Context, input: InputData): Intent =
            Intent(context, ImagePickerActivity::class.java)
                .putExtra(EXTRA_IMAGE_MODE, input.imageMode)
                .putExtra(EXTRA_SOURCE, input.source)

        override fun parseResult(resultCode: Int, intent: Intent?): String? =
            if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(RESULT_IMAGE_URI) else null
    }

    private val pickFromGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_IMAGE_URI, uri.toString()))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityImagePickerBinding.inflate(layoutInflater).root)
        // After recreation the picker started before is still open and reports to the launcher.
        if (savedInstanceState == null) {
            when (intent.getSerializableExtra(EXTRA_SOURCE) as? ImageSource ?: ImageSource.GALLERY) {
                ImageSource.GALLERY -> pickFromGallery.launch("image/*")
            }
        }
    }

    private companion object {
        const val EXTRA_IMAGE_MODE = "IMAGE_MODE"
        const val EXTRA_SOURCE = "IMAGE_SOURCE"
        const val RESULT_IMAGE_URI = "IMAGE_URI"
    }
}
