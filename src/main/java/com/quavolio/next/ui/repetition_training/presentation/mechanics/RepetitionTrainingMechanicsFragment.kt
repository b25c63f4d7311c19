package com.quavolio.next.ui.repetition_training.presentation.mechanics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtRepetitionMechanicBinding
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.training.WordTrainingStatus

/**
 * One word of a repetition training: the word and two translations, its own and another word's of
 * the same training, in random order (its own alone when no other word has one to offer). The answer
 * goes back under "TRAINING_RESULT_REQUEST_KEY"; a word the training doesn't hold is reported under
 * "TRAINING_ERROR_REQUEST_KEY".
 */
class RepetitionTrainingMechanicsFragment : Fragment(R.layout.fmt_repetition_mechanic), ShowingWarningDialogListener {

    private var binding: FmtRepetitionMechanicBinding? = null
    private var isAnswered = false

    private val wordId: Long
        get() = requireArguments().getLong(KEY_WORD_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FmtRepetitionMechanicBinding.bind(view).also { binding = it }
        val words = ComponentManager.getInstance().appComponent
            .provideRepetitionTrainingRepository().getTraining()?.words.orEmpty()
        val word = words.firstOrNull { it.id == wordId }
        if (word == null) {
            setFragmentResult("TRAINING_ERROR_REQUEST_KEY", Bundle())
            return
        }
        val variants = listOf(word.translate, wrongVariant(word, words)).shuffled()
        binding.txtQuestionValue.text = word.word
        binding.txtFirstVariant.text = variants[0]
        binding.txtSecondVariant.text = variants[1]
        binding.txtFirstVariant.isVisible = variants[0].isNotEmpty()
        binding.txtSecondVariant.isVisible = variants[1].isNotEmpty()
        binding.txtFirstVariant.setOnClickListener { answer(variants[0] == word.translate) }
        binding.txtSecondVariant.setOnClickListener { answer(variants[1] == word.translate) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Answers are taken only while no dialog covers the word. */
    override fun shownDialog() {
        setVariantsEnabled(false)
    }

    override fun hiddenDialog() {
        setVariantsEnabled(true)
    }

    private fun setVariantsEnabled(isEnabled: Boolean) {
        binding?.txtFirstVariant?.isEnabled = isEnabled
        binding?.txtSecondVariant?.isEnabled = isEnabled
    }

    private fun answer(isCorrect: Boolean) {
        if (isAnswered) return
        isAnswered = true
        setFragmentResult(
            "TRAINING_RESULT_REQUEST_KEY",
            bundleOf(
                "WORD_ID_KEY" to wordId,
                "STATE_KEY" to if (isCorrect) WordTrainingStatus.SUCCESS else WordTrainingStatus.FAILURE
            )
        )
    }

    /** Another word's translation; with no other word in the training, none (its row is hidden). */
    private fun wrongVariant(word: Word, words: List<Word>): String =
        words.filter { it.id != word.id && it.translate != word.translate }.randomOrNull()?.translate ?: ""

    companion object {
        private const val KEY_WORD_ID = "word_id"

        fun newInstance(wordId: Long) = RepetitionTrainingMechanicsFragment().apply {
            arguments = bundleOf(KEY_WORD_ID to wordId)
        }
    }
}
