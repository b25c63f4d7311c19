package com.quavolio.modules.features.leosprint.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.words.presentation.dto.Word

/** The words of the finished sprint: answered right or wrong, one list at a time. */
interface LeoSprintResultsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResultCounts(correctCount: Int, errorCount: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWords(words: List<Word>, isCorrectSelected: Boolean)
}
