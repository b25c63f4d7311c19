/*
 * Declares the calls a presenter makes on the dictionary search screen, each marked with how
 * Moxy's view state keeps it. Calls under AddToEndSingleStrategy stay in the state, one per
 * method, and are replayed to a view that attaches or re-attaches. A recreated screen therefore
 * gets back its results, progress, edit mode and action button state. Calls under
 * OneExecutionStateStrategy run once on an attached view and are then dropped; these are
 * navigation, dialogs, errors and one-off list edits.
 */
package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.features.wordset.domain.dto.DictionaryViewMode
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem

/** Search in the user dictionary, with edit mode over the results and quick adding of a word. */
interface DictionaryWordsSearchView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSearchResult(listView: List<ItemWordsDateCategory>)

    /**
     * showProgress and hideProgress are separate methods, so both can sit in the state at once.
     * Each new call moves its own entry to the end, so replay ends with whichever was called last.
     * For example, show then hide replays as hidden.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    /**
     * openEditMode and cancelEditMode replay the same way: the later of the two decides the mode a
     * recreated screen returns to.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openEditMode(editMode: DictionaryViewMode)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun cancelEditMode(editMode: DictionaryViewMode)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEnableForActionButton(isEnableAction: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateCheckedWordsState(groupUpdated: WordsItem, isChecked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkConnectionError(message: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideNetworkConnectionError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startWordCardMode(wordId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOptionsMenuBottomSheet(countSelectedItem: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun returnToListWordsWithUpdate()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deleteItemByIndex(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChangeStatusDialog(status: WordStatus)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateChangeLearningStatusItem(item: WordsItem, learningWordStatus: WordDomain.LearningWordStatus)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddedWord(item: WordsItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoMeatballsError()
}
