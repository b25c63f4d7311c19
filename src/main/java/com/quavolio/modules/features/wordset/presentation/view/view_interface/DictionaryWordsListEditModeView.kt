/*
 * Lists the calls the edit-mode presenter makes on the dictionary list screen, each annotated with
 * the Moxy strategy that decides whether the call is replayed to a view that attaches later.
 */
package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordsItem

/** The user dictionary list in edit (selection) mode. */
interface DictionaryWordsListEditModeView : MvpView {
    /**
     * Only the newest word set is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWordsList(listView: Set<ItemWordsDateCategory>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    /**
     * This is separate from showProgress, so each keeps its own latest command in the queue.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    /** [count] words are checked; the actions are offered while there are any. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedCount(count: Int)

    /**
     * Check-state changes are delivered once and not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateCheckedWordsState(item: WordsItem, isChecked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateCheckedGroupState(group: HeaderDateCategoryItem, isChecked: Boolean)

    /**
     * countSelectedItem is passed on as given; the sheet opens once per call.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOptionsMenuBottomSheet(countSelectedItem: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun returnToListWordsWithUpdate()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: Int)
}
