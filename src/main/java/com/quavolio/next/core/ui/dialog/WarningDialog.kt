/*
 * newInstance stores three string resource ids as arguments, and onCreateView puts them into the
 * dialog text and the two buttons. Either button posts one result holding a Boolean to the
 * fragment manager and then dismisses the dialog. Closing it by back or an outside tap posts no
 * result, because cancel is not handled here.
 */
package com.quavolio.next.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.quavolio.android.databinding.DialogNextWarningBinding

/**
 * Asks to confirm an action. The answer goes to the fragment manager that shows the dialog as
 * result "WARNING_DIALOG" with "WARNING_DIALOG_SUBMIT_RESULT_KEY": true for submit, false for
 * cancel.
 */
class WarningDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogNextWarningBinding.inflate(inflater, container, false).apply {
            // requireArguments throws when the dialog has no arguments, so the dialog must be
            // built through newInstance.
            val args = requireArguments()
            dialogText.setText(args.getInt(TITLE_RES_ARG))
            submitButton.setText(args.getInt(SUBMIT_BUTTON_RES_ARG))
            cancelButton.setText(args.getInt(CANCEL_BUTTON_RES_ARG))
            submitButton.setOnClickListener { answer(true) }
            cancelButton.setOnClickListener { answer(false) }
        }.root

    private fun answer(isSubmit: Boolean) {
        // Both buttons post under the same key and only the Boolean differs, so one listener
        // handles both submit and cancel.
        setFragmentResult(RESULT_KEY, bundleOf(SUBMIT_RESULT_KEY to isSubmit))
        dismiss()
    }

    companion object {
        const val RESULT_KEY = "WARNING_DIALOG"
        const val SUBMIT_RESULT_KEY = "WARNING_DIALOG_SUBMIT_RESULT_KEY"
        private const val TITLE_RES_ARG = "TITLE_RES_ARG"
        private const val SUBMIT_BUTTON_RES_ARG = "SUBMIT_BUTTON_RES_ARG"
        private const val CANCEL_BUTTON_RES_ARG = "CANCEL_BUTTON_RES_ARG"

        /**
         * The ids are stored as plain Ints, and onCreateView passes them to setText unchecked, so
         * each one must be a real string resource.
         */
        fun newInstance(
            @StringRes titleResId: Int,
            @StringRes submitBtnResId: Int,
            @StringRes cancelBtnResId: Int,
        ) = WarningDialog().apply {
            arguments = bundleOf(
                TITLE_RES_ARG to titleResId,
                SUBMIT_BUTTON_RES_ARG to submitBtnResId,
                CANCEL_BUTTON_RES_ARG to cancelBtnResId,
            )
        }
    }
}
