/*
 * Shows the image at a caller-given URI in a square crop view, where the user can rotate it in
 * 90-degree steps and then crop it. Cropping writes the result to a second caller-given URI, and
 * the activity finishes with RESULT_OK. A failed crop or the toolbar back arrow finishes with
 * RESULT_CANCELED. The companion's launch starts it from a fragment, so the result reaches that
 * fragment's onActivityResult under getRequestCode(). No data intent is returned, so the caller
 * reads the output URI it passed in itself.
 */
package com.quavolio.android.clean.presentation.profile.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.BaseActivity
import kotlinx.android.synthetic.main.ac_crop_activity.*

class CropActivity : BaseActivity() {

    // Destination of the cropped image, read from the extras in onCreate; cropAndReturn writes
    // here, and the caller already holds this URI.
    lateinit var resultUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_crop_activity)
        // Both URI extras are required; the !! throws if either is missing, and launch always puts
        // both.
        val imageUri = intent.extras!!.getParcelable<Uri>(EXTRA_IMAGE_URI)!!
        setupCropImageView(imageUri)
        resultUri = intent.extras!!.getParcelable<Uri>(EXTRA_IMAGE_URI_RESULT)!!
        setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.actions_menu_cropper, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_crop -> cropAndReturn()
            R.id.action_rotate -> rotateImage()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun setupCropImageView(uri: Uri) {
        imageview_cropper.setImageUriAsync(uri)
        imageview_cropper.setAspectRatio(1, 1)
        // Runs when saveCroppedImageAsync completes; success returns RESULT_OK with no data
        // intent, since the output already sits at resultUri.
        imageview_cropper.setOnCropImageCompleteListener { _, result ->
            if (result.isSuccessful) {
                finishWithOk()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        // Together with the 1:1 aspect ratio, the saved image is square and at most 2000 by 2000
        // pixels.
        imageview_cropper.setMaxCropResultSize(2000, 2000)
    }

    private fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun rotateImage() {
        // Each tap adds 90 degrees, so four taps bring the image back to its starting orientation.
        imageview_cropper.rotateImage(90)
    }

    private fun cropAndReturn() {
        // Returns at once; the completion listener set in setupCropImageView later finishes the
        // activity.
        imageview_cropper.saveCroppedImageAsync(resultUri)
    }

    companion object {
        private const val EXTRA_IMAGE_URI = "imageUri"
        private const val EXTRA_IMAGE_URI_RESULT = "imageUriResult"
        private const val REQUEST_CODE_CROP = 9005

        fun getImageUriKey() = EXTRA_IMAGE_URI

        fun getImageUriResultKey() = EXTRA_IMAGE_URI_RESULT

        fun getRequestCode() = REQUEST_CODE_CROP

        /**
         * Starting through the fragment rather than its activity sends the result to
         * ProfileFragment.onActivityResult with request code 9005.
         */
        fun launch(uri: Uri, uriResult: Uri, fragment: Fragment) {
            val intent = Intent(fragment.context, CropActivity::class.java)
            intent.putExtra(getImageUriKey(), uri)
            intent.putExtra(getImageUriResultKey(), uriResult)

            fragment.startActivityForResult(intent, getRequestCode())
        }

    }
}
