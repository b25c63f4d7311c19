/*
 * Declares the finish screen's view calls for Moxy; each @StateStrategyType decides how the
 * matching command in IPhrasePuzzleFinishView$$State is queued and replayed.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleAddedXpWithLearnedCount

/** Result screen of the phrase puzzle: progress, then the XP and counts, or an error. */
interface IPhrasePuzzleFinishView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddedXpWithLearnedCount(addedXpWithLearnedCount: PhrasePuzzleAddedXpWithLearnedCount)

    /**
     * One-execution: the error is delivered once and is not replayed after the view is recreated,
     * unlike progress and the result.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownErrorAndFinish()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoInternetResultsNotSavedError()
}
