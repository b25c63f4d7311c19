package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.wordset.domain.dto.WordSetType
import com.quavolio.modules.features.wordset.presentation.dto.WordSet

/** The list of the user's own word sets. */
interface WordsetUsersSetListView : MvpView {
    /** The sets are loading: the loader shows and the error view goes. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWordSets(sets: List<WordSet>)

    /** The sets failed to load: the error view shows, its refresh loads them again. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWordSet(setId: Long, type: WordSetType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownError()
}
