/*
 * A bottom sheet with camera, gallery and close actions. Picking a source wraps it in an
 * ImageRequest and passes it to the parent fragment through AvatarChangeListener, then closes the
 * sheet. The parent starts the picker.
 */
package com.quavolio.android.clean.presentation.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavolio.android.R
import com.quavolio.android.clean.models.images.ImageResultGetter
import com.quavolio.android.databinding.DialogBottomSheetChooseImageBinding

/** Offers the camera or the gallery for a new avatar; the parent fragment starts the picker. */
class ChangeAvatarDialog : BottomSheetDialogFragment() {

    /**
     * The parent fragment must implement this. The dialog finds it as parentFragment, so the
     * dialog must be shown from that fragment's child fragment manager.
     */
    interface AvatarChangeListener {
        fun startImagePicker(request: ImageResultGetter.ImageRequest)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetChooseImageBinding.inflate(inflater, container, false)
        binding.textviewFromCamera.setText(R.string.edit_picture_from_camera)
        binding.textviewFromGallery.setText(R.string.edit_picture_from_gallery)
        binding.textviewFromCamera.setOnClickListener { pick(ImageResultGetter.Source.CAMERA) }
        binding.textviewFromGallery.setOnClickListener { pick(ImageResultGetter.Source.GALLERY) }
        binding.buttonCloseDialog.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun pick(source: ImageResultGetter.Source) {
        (parentFragment as? AvatarChangeListener)?.startImagePicker(ImageResultGetter.ImageRequest(source))
        // Runs whether or not the parent implements the listener; without one, the choice is
        // dropped.
        dismiss()
    }
}
