/*
 * Defines the selection state of the dictionary's select mode. Single groups or words are checked
 * or unchecked through the update methods, each of which returns a Single of checked-group models.
 * Other methods read the checked words, their count and a stream of grouped words, save items
 * chosen in search, and clear the whole selection.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.modules.features.wordset.data.repository.dto.DictionaryCheckedGroupWordsModel
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Words and date groups checked in the dictionary's select mode.
 */
interface IDictionarySelectedWordsRepository {
    fun getDictionaryWordListSelectedMode(): Observable<Set<GroupedWordDomain>>
    fun getCheckedWordsList(): Single<Set<DictionaryCheckedGroupWordsModel>>
    fun updateGroupCheckedState(selectedGroup: HeaderDateCategoryItem, selectedState: Boolean): Single<Set<DictionaryCheckedGroupWordsModel>>
    fun updateWordCheckedState(selectedWordItem: WordsItem, selectedState: Boolean): Single<Set<DictionaryCheckedGroupWordsModel>>
    /**
     * Unlike the other updates, this takes and returns sets of GroupedWordDomain.
     */
    fun updateWordsCheckedStateSaveToCache(wordsWithGroupList: Set<GroupedWordDomain>): Single<Set<GroupedWordDomain>>
    fun clearCheckedWordsAndGroupCache(): Completable
    fun getSelectedWordsCount(): Single<Int>
    fun getSelectedWordsWithGroupIdList(): Single<Set<DictionaryCheckedGroupWordsModel>>
    fun saveSearchSelectedItem(wordsList: List<WordsItem>): Completable
}
