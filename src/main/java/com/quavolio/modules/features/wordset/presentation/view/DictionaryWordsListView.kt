/*
 * The contract between the dictionary words list screen and its Moxy presenter: lists grouped by
 * date, loading and progress states, edit-mode controls, and one-off events such as errors,
 * opening a word card, guides and the status dialog. Each method's strategy decides whether a
 * recreated view gets the call again.
 */
package com.quavolio.modules.features.wordset.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory

/** The user dictionary: words grouped by date, paged, with edit mode and learning status. */
interface DictionaryWordsListView : MvpView {
    /**
     * Each AddToEndSingle command keeps only its latest call in the view state. A recreated view
     * therefore gets back the last list, loading flag and edit-button visibility.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWordsList(listView: Set<ItemWordsDateCategory>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUpdatedRollUp(listView: Set<ItemWordsDateCategory>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyList()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoading(isLoading: Boolean)

    /**
     * showProgress and hideProgress are separate commands, each keeping its own last call. Both
     * stay in the view state and are replayed in the order they were last issued.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVisibilityWordsEditButton(isShown: Boolean)

    /**
     * The commands from here on run once and are not replayed when the view is recreated, so a
     * rotation does not show an error, open a card or show a dialog twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkConnectionError(messageId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideNetworkConnectionError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startWordCardMode(wordId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideForDictionary()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEditModeWithCurrentSelection()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChangeStatusDialog(status: WordStatus)
}
