/*
 * Shows a confirmation dialog before the native language is changed, with the middle part of its
 * message in red. onViewCreated builds that message and wires both buttons, and onStart wires them
 * again once the dialog exists. Confirming opens LanguageActivity for CHANGE_NATIVE_LANGUAGE and
 * closes the dialog; cancelling only closes it.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.DialogChangeNativeLanguageBinding
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.user_profile.presentation.view.activity.LanguageActivity
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

class ChangeNativeLanguageDialog : MvpAppCompatDialogFragment() {

    private val binding by viewBindingFragment(DialogChangeNativeLanguageBinding::bind)

    companion object {
        // Takes no arguments; the dialog needs no state from its caller.
        fun newInstance(): ChangeNativeLanguageDialog = ChangeNativeLanguageDialog()

        // Tag string for callers that show or look up this dialog.
        const val CHANGE_NATIVE_LANGUAGE_DIALOG_TAG = "change_language_dialog_tag"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_change_native_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setColoredText()
        setBtnClickListener()
    }

    private fun setColoredText() {
        val secondStringPart = getString(R.string.neo_profile_change_language_message_second_part)
        val firstStringPart = getString(R.string.neo_profile_change_language_message_first_part)
        // The parts are joined as first, separator, second, separator, third, and the span offsets
        // below depend on that order.
        val fullString = getString(R.string.neo_profile_change_language_message_first_part) +
                getString(R.string.backspace_string) + secondStringPart +
                getString(R.string.backspace_string) + getString(R.string.neo_profile_change_language_message_third_part)
        val spannable = SpannableString(fullString)
        // Colours red a range starting after the first part and its separator and running for the second
        // part's length. For example, lengths 10, 1 and 5 colour characters 11 to 15.
        val secondPartStart = firstStringPart.length + getString(R.string.backspace_string).length
        // With exclusive bounds, text later inserted at either edge of the range is not coloured.
        spannable.setSpan(ForegroundColorSpan(Color.RED), secondPartStart, secondPartStart + secondStringPart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        with(binding) {
            // SPANNABLE keeps the span when the TextView stores the text.
            txtChangeLanguageMainInfo.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // setOnClickListener replaces any earlier listener, so this repeat leaves each button with
        // one handler.
        if (dialog != null) {
            setBtnClickListener()
        }
    }

    private fun setBtnClickListener() {
        with(binding) {
            btnChangeDialog.setOnClickListener {
                // Without a context nothing is started, but the dialog is still dismissed.
                context?.let { context -> LanguageActivity.startActivity(context, LanguagePurposeTypeEnum.CHANGE_NATIVE_LANGUAGE) }
                dismiss()
            }
            btnCancelChangeDialog.setOnClickListener {
                dismiss()
            }
        }
    }
}
