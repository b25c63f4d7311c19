/*
 * Defines the dictionary list screen's operations: loading the words as header and word rows,
 * selecting words or whole date groups, collapsing groups, and acting on the selection. Selection
 * can be removed, sent to a training or have its learned status changed. List loads return the
 * full row set in a Single. Selection changes return the checked groups as
 * DictionaryCheckedGroupWordsModel. Bulk actions return a WordChangeStateResponse.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.repository.dto.DictionaryCheckedGroupWordsModel
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IDictionaryInteractor {
    /**
     * isFilterApply tells each loading method whether the list is built with the filter.
     */
    fun getDictionaryWordsList(isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>>
    fun getDictionaryWordsListAndClearData(isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>>
    fun clearCacheData(): Completable
    /**
     * clearSelection tells whether the returned rows come back with the checked state cleared.
     */
    fun getSelectedModeForItems(clearSelection: Boolean): Observable<Set<ItemWordsDateCategory>>
    fun getSelectedModeForItemsWithSelect(wordItemForSelect: WordsItem?): Observable<Set<ItemWordsDateCategory>>
    fun updateSelectedWordsItems(selectedWordsItem: WordsItem, selectedState: Boolean): Single<Set<DictionaryCheckedGroupWordsModel>>
    fun updateSelectedGroupItems(selectedGroup: HeaderDateCategoryItem, selectedState: Boolean): Single<Set<DictionaryCheckedGroupWordsModel>>
    /**
     * Collapses or expands one date group by its date; the edit-mode flag is passed along because
     * rows carry a selected state.
     */
    fun updateRollUpstate(categoryDate: String, isRollUp: Boolean, isEditModeActivated: Boolean): Observable<Set<ItemWordsDateCategory>>
    fun clearFilter(): Single<Boolean>
    fun getDictionaryWordsListAndRestoreCheckedState(isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>>
    fun clearCheckedCache(): Completable
    fun saveSearchSelectedList(wordsList: List<WordsItem>): Completable
    fun getCurrentCheckedList(): Single<Set<DictionaryCheckedGroupWordsModel>>
    fun removeSelectedWordsFromDictionary(): Single<WordChangeStateResponse>
    fun sendSelectedWordsToTraining(trainingId: String, wordsetId: Long): Single<WordChangeStateResponse>
    /**
     * This overload returns the rebuilt list rows, while the overload below returns the change
     * response.
     */
    fun removeWordFromDictionary(wordsItem: WordsItem, isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>>
    fun removeWordFromDictionary(wordsItem: WordsItem): Single<WordChangeStateResponse>
    fun selectWordsItemForChangeStatus(wordsItem: WordsItem): Completable
    /**
     * Returns the rebuilt rows, while the overload below returns a single WordsItem instead.
     */
    fun updateWordStatusLearned(isFilterApply: Boolean, learningWordStatus: WordDomain.LearningWordStatus): Single<Set<ItemWordsDateCategory>>
    fun updateWordStatusLearned(learningWordStatus: WordDomain.LearningWordStatus): Single<WordsItem>
    fun selectedWordForCardItem(wordId: Long): Completable
    fun getCountSelectedItems(): Single<Int>
}
