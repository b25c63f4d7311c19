/*
 * Reads its texts and result flag from the fragment arguments that newInstance fills, so they
 * survive recreation, while the callback lives only in a field. onViewCreated binds the layout and
 * shows the right or wrong status, the word, the translation and the fact. The next button
 * dismisses the dialog before reporting CONTINUE.
 */
package com.quavolio.next.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.WordTranslateResultDialogBinding
import com.quavolio.next.core.model.training.WordTranslateResult

/**
 * Shows how a word was answered (right or not), the word, its translation and a fact about it.
 * "Continue" closes it and tells the host through [IDialogResultCallback].
 */
class WordTranslateResultDialog : DialogFragment(R.layout.word_translate_result_dialog) {

    private var callback: IDialogResultCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val isCorrect = args.getBoolean(ARG_RESULT)
        // orEmpty turns a missing fact into an empty string, which the blank check below then
        // hides. A fact made only of spaces is hidden too.
        val fact = args.getString(ARG_FACT).orEmpty()
        with(WordTranslateResultDialogBinding.bind(view)) {
            wordResultStatus.setText(
                if (isCorrect) R.string.word_translate_result_correct else R.string.word_translate_result_incorrect
            )
            wordText.text = args.getString(ARG_WORD)
            wordTranslation.text = args.getString(ARG_TRANSLATE)
            this.fact.text = fact
            this.fact.isVisible = fact.isNotBlank()
            nextBtn.setText(R.string.word_translate_result_next)
            nextBtn.setOnClickListener {
                // The dialog starts closing before the host is called, and the host receives the
                // same CONTINUE value on every press.
                dismiss()
                // After a recreation the callback given to newInstance is gone; the host activity
                // is asked then.
                (callback ?: activity as? IDialogResultCallback)?.onDismiss(WordTranslateResult.CONTINUE)
            }
        }
    }

    companion object {
        private const val ARG_RESULT = "word_translate_result"
        private const val ARG_WORD = "word"
        private const val ARG_TRANSLATE = "translate"
        private const val ARG_MEDIA_URL = "media_url"
        private const val ARG_FACT = "adding_fact"

        /**
         * wordTranslateResult is true for a correct answer, as onViewCreated reads it back.
         */
        fun newInstance(
            callback: IDialogResultCallback,
            wordTranslateResult: Boolean,
            word: String,
            translate: String,
            mediaUrl: String?,
            addingFact: String,
        ): WordTranslateResultDialog = WordTranslateResultDialog().apply {
            this.callback = callback
            arguments = bundleOf(
                ARG_RESULT to wordTranslateResult,
                ARG_WORD to word,
                ARG_TRANSLATE to translate,
                ARG_MEDIA_URL to mediaUrl,
                ARG_FACT to addingFact,
            )
        }
    }
}
