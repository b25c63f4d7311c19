/*
 * Builds the confirmation from a view-binding layout whose texts are all filled from string
 * resources in onCreateView. The dialog reaches its host only through the activity cast to
 * IPhrasePuzzleNavigationView, and it uses no presenter or arguments.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.DialogPhrasePuzzleCloseTrainingBinding
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleNavigationView

/**
 * Asks whether to leave the phrase puzzle. Leaving closes the training through its host (counted as
 * a skip); cancelling just closes the dialog.
 */
class PhrasePuzzleCloseTrainingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPhrasePuzzleCloseTrainingBinding.inflate(inflater, container, false).apply {
            textCloseTrainingTitle.setText(R.string.phrase_puzzle_close_training_title)
            textCloseTrainingMessage.setText(R.string.phrase_puzzle_close_training_message)
            buttonCloseTraining.setText(R.string.phrase_puzzle_close_training_button_close)
            buttonCancel.setText(R.string.phrase_puzzle_close_training_button_cancel)
            // The dialog is dismissed first and the host is asked afterwards; if the activity does
            // not implement IPhrasePuzzleNavigationView, the as? cast yields null and the click
            // only dismisses.
            buttonCloseTraining.setOnClickListener {
                dismiss()
                (activity as? IPhrasePuzzleNavigationView)?.closeTraining(fromTraining = true)
            }
            buttonCancel.setOnClickListener { dismiss() }
        }.root

    companion object {
        const val TAG = "PhrasePuzzleCloseTrainingDialog"

        fun newInstance() = PhrasePuzzleCloseTrainingDialog()
    }
}
