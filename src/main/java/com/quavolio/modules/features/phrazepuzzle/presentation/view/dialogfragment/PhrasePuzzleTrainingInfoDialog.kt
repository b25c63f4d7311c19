/*
 * Fills a view-binding layout with the info title, message and button text from string resources.
 * The OK button is the only action and just dismisses the dialog, so nothing is reported back to
 * the host.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.DialogPhrasePuzzleTrainingInfoBinding

/** Explains how the phrase puzzle is played; OK closes it. */
class PhrasePuzzleTrainingInfoDialog : DialogFragment() {

    /**
     * The binding is inflated without attaching it to the container, and its root is returned so
     * the DialogFragment places it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPhrasePuzzleTrainingInfoBinding.inflate(inflater, container, false).apply {
            textPhrasePuzzleInfoTitle.setText(R.string.phrase_puzzle_info_title)
            textPhrasePuzzleInfoMessage.setText(R.string.phrase_puzzle_info_message)
            buttonOk.setText(R.string.phrase_puzzle_info_button_ok)
            buttonOk.setOnClickListener { dismiss() }
        }.root

    companion object {
        const val TAG = "PhrasePuzzleTrainingInfoDialog"

        fun newInstance() = PhrasePuzzleTrainingInfoDialog()
    }
}
