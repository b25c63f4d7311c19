/*
 * Dictionary widget view: showModel fills the total, learned and to-repeat counters, the progress
 * ring and the learned-of-total line from one model. It then swaps the preloader for the content
 * group and sets which buttons show.
 */
package com.quavolio.modules.features.dictionary_widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewDictionaryStatisticsWidgetBinding
import com.quavolio.modules.features.dictionary_widget.presentation.dto.DictionaryWidgetModel

/**
 * Dictionary statistics widget of the study list.
 */
class DictionaryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so code outside the view can reach its child views, such as the two buttons.
     */
    val binding = ViewDictionaryStatisticsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the user's word counts in place of the loader, and the buttons the model turns on. */
    fun showModel(model: DictionaryWidgetModel) {
        val count = model.dictionarySquareCount
        binding.dictionaryTitle.setText(R.string.view_dictionary_statistics_widget_title)
        binding.totalWordsView.setCount(count.countWords, R.string.view_dictionary_statistics_widget_total)
        binding.learnedWordsView.setCount(count.countWordsLearned, R.string.view_dictionary_statistics_widget_learned)
        binding.repeatWordsView.setCount(count.countWordsRepetitionNew, R.string.view_dictionary_statistics_widget_to_repeat)
        // For 120 learned of 300 words the ring is 40% full; with 0 words the ring's maximum is
        // raised to 1, so it shows empty.
        binding.progressBarView.setProgress(count.countWordsLearned, count.countWords)
        binding.wordsLearnedView.setWords(count.countWordsLearned, count.countWords)
        binding.preloader.isVisible = false
        binding.groupContent.isVisible = true
        // Each button is set from the model on every call, so a later model can hide a button that
        // was shown before.
        binding.learnWordsButton.isVisible = model.isShowLearnWordsButton
        binding.repeatWordsButton.isVisible = model.isShowRepeatWordsButton
    }
}
