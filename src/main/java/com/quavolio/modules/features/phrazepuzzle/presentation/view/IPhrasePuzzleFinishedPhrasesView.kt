package com.quavolio.modules.features.phrazepuzzle.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleFinishedPhrases

/** The list of the phrases of the finished puzzle: the completed ones or the ones to repeat. */
interface IPhrasePuzzleFinishedPhrasesView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFinishedPhrases(finishedPhrases: PhrasePuzzleFinishedPhrases)
}
