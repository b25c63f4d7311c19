/*
 * Builds an AlertDialog with start and skip buttons; each button sets the fragment result with
 * true or false. The AlertDialog closes itself after a button press. Because isCancelable is
 * false, back press and outside taps leave it open until a button is chosen.
 */
package com.quavolio.next.ui.repetition_training.presentation.description

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.quavolio.android.R

/**
 * Tells what a repetition training is before it starts. Reports under
 * "DESCRIPTION_RESULT_REQUEST_KEY" true when the user starts it, false when they skip it.
 */
class RepetitionTrainingDescriptionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.next_repetition_training_description_title)
            .setMessage(R.string.next_repetition_training_description_text)
            .setPositiveButton(R.string.next_repetition_training_description_start) { _, _ -> answer(true) }
            .setNegativeButton(R.string.next_repetition_training_description_skip) { _, _ -> answer(false) }
            .create()
    }

    private fun answer(isStart: Boolean) {
        // The request key is also the bundle key, so the listener reads the boolean under the same
        // string.
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to isStart))
    }

    companion object {
        private const val RESULT_KEY = "DESCRIPTION_RESULT_REQUEST_KEY"

        fun newInstance() = RepetitionTrainingDescriptionDialog()
    }
}
