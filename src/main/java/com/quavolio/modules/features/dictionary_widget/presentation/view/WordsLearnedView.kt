/*
 * Shows the learned count over the target as separate texts, "learned / target".
 */
package com.quavolio.modules.features.dictionary_widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewWordsLearnedBinding

/**
 * Learned words against the target.
 */
class WordsLearnedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewWordsLearnedBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sets both labels on each call; for (120, 300) it shows "120", "/" and "300". Unlike the
     * progress ring, the target is not raised, so a target of 0 shows "0".
     */
    fun setWords(learned: Int, target: Int) {
        binding.titleLearned.setText(R.string.view_words_learned_title_learned)
        binding.numberWordsLearned.text = learned.toString()
        binding.numberDivider.text = "/"
        binding.numberWordsTarget.text = target.toString()
        binding.titleWords.setText(R.string.view_words_learned_title_words)
    }
}
