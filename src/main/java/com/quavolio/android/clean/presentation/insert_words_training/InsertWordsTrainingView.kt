package com.quavolio.android.clean.presentation.insert_words_training

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState

/** The insert-words training: a text with blanks, the pool of answers and the check. */
interface InsertWordsTrainingView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    /** The whole text, laid out so that its lines can be told to the presenter. */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun layoutText(textItems: List<InsertWordsTextWithBlanksItem.TextItem>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showState(state: InsertWordsTrainingState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCheckingFailed()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTrainingFailed()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishTraining()
}
