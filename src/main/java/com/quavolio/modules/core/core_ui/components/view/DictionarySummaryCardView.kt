/*
 * Card view that inflates its summary layout when constructed, then waits with the loader showing
 * until showCount fills in the word counts and swaps the loader for the content.
 */
package com.quavolio.modules.core.core_ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.quavolio.android.R
import com.quavolio.android.clean.domain.DictionarySquareCount
import com.quavolio.android.databinding.ViewDictionarySummaryBinding

/**
 * Dictionary summary card: known, to-learn and total word counts.
 */
class DictionarySummaryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Public, so callers can reach the child views directly.
     */
    val binding = ViewDictionarySummaryBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the counts in place of the loader. */
    fun showCount(count: DictionarySquareCount) {
        // The total goes through a formatted string resource rather than a bare number.
        binding.wordsCountTotalText.text = context.getString(R.string.view_dictionary_summary_total, count.countWords)
        binding.wordsKnownCountText.text = count.countWordsLearned.toString()
        binding.wordsKnownText.setText(R.string.view_dictionary_summary_known)
        // The to-learn figure adds new and in-progress words. For example, 12 new plus 8 learning
        // shows 20.
        binding.wordsToLearnCountText.text = (count.countWordsNew + count.countWordsLearning).toString()
        binding.wordsToLearnText.setText(R.string.view_dictionary_summary_to_learn)
        // Hiding the loader only here means the card shows whatever the layout starts with until
        // counts arrive.
        binding.preloader.isVisible = false
        binding.content.isVisible = true
    }
}
