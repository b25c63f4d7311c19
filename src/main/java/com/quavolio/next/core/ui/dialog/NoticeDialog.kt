package com.quavolio.next.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.quavolio.android.databinding.DialogNoticeBinding

/**
 * A message with up to two buttons. Texts come as string resources or as text under the same keys.
 * A button with a result key sends that result to the fragment manager that shows the dialog; every
 * button closes it.
 */
class NoticeDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogNoticeBinding.inflate(inflater, container, false).apply {
            val args = arguments ?: Bundle()
            dialogTitle.isVisible = false
            dialogText.text = args.text(DIALOG_TEXT_ARG)
            bindButton(submitButton, args.text(SUBMIT_BUTTON_TEXT_ARG), args.getString(RESULT_KEY_ARG))
            bindButton(cancelButton, args.text(CANCEL_BUTTON_TEXT_ARG), args.getString(CANCEL_RESULT_KEY_ARG))
        }.root

    private fun bindButton(button: android.widget.Button, text: CharSequence?, resultKey: String?) {
        button.isVisible = text != null
        button.text = text
        button.setOnClickListener {
            resultKey?.let { setFragmentResult(it, bundleOf()) }
            dismiss()
        }
    }

    private fun Bundle.text(key: String): CharSequence? = when (val value = get(key)) {
        is Int -> getString(value)
        is CharSequence -> value
        else -> null
    }

    private companion object {
        const val DIALOG_TEXT_ARG = "DIALOG_TEXT_RES"
        const val SUBMIT_BUTTON_TEXT_ARG = "SUBMIT_BUTTON_TEXT_RES_ARG"
        const val CANCEL_BUTTON_TEXT_ARG = "CANCEL_BUTTON_TEXT_RES_ARG"
        const val RESULT_KEY_ARG = "RESULT_KEY_ARG"
        const val CANCEL_RESULT_KEY_ARG = "CANCEL_RESULT_KEY_ARG"
    }
}
