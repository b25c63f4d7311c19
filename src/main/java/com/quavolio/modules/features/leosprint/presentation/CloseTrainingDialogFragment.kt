/*
 * Shows the leave-or-stay choice and reports it by calling the target fragment's onActivityResult
 * directly. The caller must therefore set a target fragment and request code before showing it.
 * Without a target, the choice is dropped and only the dialog closes.
 */
package com.quavolio.modules.features.leosprint.presentation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentCloseTrainingDialogBinding

/**
 * Asks whether to leave the sprint. Leaving answers RESULT_OK to the target fragment under its
 * request code; staying, or cancelling the dialog, answers RESULT_CANCELED.
 */
@Suppress("DEPRECATION")
class CloseTrainingDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): CloseTrainingDialogFragment = CloseTrainingDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_close_training_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCloseTrainingDialogBinding.bind(view)
        binding.btnCloseTraining.setOnClickListener { answer(Activity.RESULT_OK) }
        binding.btnCancelDialog.setOnClickListener { answer(Activity.RESULT_CANCELED) }
    }

    /**
     * Runs only when the dialog is cancelled, for example by Back or a touch outside. Dismissals
     * from answer() do not arrive here, so each choice is reported once.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    private fun answer(resultCode: Int) {
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
        // dismissAllowingStateLoss lets a tap close the dialog even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }
}
