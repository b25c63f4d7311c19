/*
 * Bottom sheet with two choices for a word's picture. A tap posts the matching enum value to the
 * parent fragment manager and closes the sheet, so the owner reads the choice through a fragment
 * result listener.
 */
package com.quavolio.modules.features.edit_picture_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentNextEditPictureDialogBinding

/**
 * Asks what to do with a word's picture: pick another one or delete it. The choice goes to the
 * parent's fragment manager under EDIT_PICTURE_RESULT_REQUEST_KEY as an [EditPictureResult].
 */
class BottomSheetEditPictureDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNextEditPictureDialogBinding.inflate(inflater, container, false)
        with(binding) {
            fromGallery.setText(R.string.edit_picture_from_gallery)
            deletePicture.setText(R.string.edit_picture_delete)
            fromGallery.setOnClickListener { sendResult(EditPictureResult.EDIT) }
            deletePicture.setOnClickListener { sendResult(EditPictureResult.DELETE) }
        }
        return binding.root
    }

    private fun sendResult(result: EditPictureResult) {
        // bundleOf stores the enum as Serializable under EDIT_PICTURE_RESULT. If no listener for
        // the request key is active yet, the fragment manager keeps the latest result until one
        // registers.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
        dismiss()
    }

    companion object {
        /**
         * Both keys are private, so a listener must repeat the literal strings.
         */
        private const val REQUEST_KEY = "EDIT_PICTURE_RESULT_REQUEST_KEY"
        private const val RESULT_KEY = "EDIT_PICTURE_RESULT"

        enum class EditPictureResult {
            EDIT,
            DELETE
        }

        fun newInstance() = BottomSheetEditPictureDialogFragment()
    }
}
