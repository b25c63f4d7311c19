/*
 * Dictionary contract: words grouped into sets of GroupedWordDomain, paging with caching, filters,
 * selection and expanded state, and changes sent for chosen words.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface IDictionaryRepository {
    /**
     * Results are sets, so groups that compare equal appear once.
     */
    fun getSelectedItemsModel(): Single<Set<GroupedWordDomain>>
    fun getDictionaryGroupWithWordsDomain(): Single<Set<GroupedWordDomain>>
    fun updateFilterParam(): Maybe<WordsetFilter>
    fun getDictionaryWordListWithCaching(): Single<Set<GroupedWordDomain>>
    fun getDictionaryWordListNextPageWithCaching(): Single<Set<GroupedWordDomain>>
    fun getFilteredWordsList(filters: WordsetFilter): Single<Set<GroupedWordDomain>>
    /**
     * The wordsetId may be null. This call returns a flat List instead of grouped sets.
     */
    fun getDictionaryWordListWithoutGroup(forceCached: Boolean, wordsetId: Long?): Single<List<WordDomain>>
    fun setSelectedWordId(wordId: Long): Completable
    fun getSelectedWordId(): Single<Long>
    fun getDictionaryWordList(): Single<Set<GroupedWordDomain>>
    /**
     * An Observable, so it can emit the grouped set more than once rather than a single value.
     */
    fun updateSelectedItems(selectedItemsPosition: ItemWordsDateCategory, updatedSelectedState: Boolean): Observable<Set<GroupedWordDomain>>
    fun updateExpandedStateFromServer(categoryDate: String, isRollUp: Boolean): Observable<Set<GroupedWordDomain>>
    fun getDictionaryWordListSelectedMode(): Observable<Set<GroupedWordDomain>>
    fun checkIsLastItemInWholeListWords(): Single<Boolean>
    fun clearCacheData(): Completable
    /**
     * Two parallel inputs, word ids and group names, go in together.
     */
    fun removeWordsFromDictionary(wordsId: List<Long>, groupName: List<String>): Single<WordChangeStateResponse>
    fun selectWordsItemForChangeStatus(wordsItem: WordsItem): Completable
    fun getSelectedForChangeStatusWordsItem(): Maybe<WordsItem>
    /**
     * Both the word id set and the group set are nullable, while the training id and wordset id
     * are required.
     */
    fun sendWordsToTraining(trainingId: String, listWordsId: Set<Long>?, listGroup: Set<String>?, wordsetId: Long): Single<WordChangeStateResponse>
}
