/*
 * Declares the reactive operations on word sets, both global ones and the user's own. They cover
 * loading lists, with an optional forced network load and filters; paging the user list; reading
 * words and dictionary statistics; updating counters; adding and removing words or whole sets;
 * saved filters; and server time. Lookups that may find nothing return Maybe. Writes without a
 * result return Completable, and writes that change a set return a WordSetDomain.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.WordDictionaryResponseValue
import com.quavolio.modules.features.wordset.domain.dto.DictionaryStatDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsetDetailDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface IWordsetsRepository {
    fun getWordSetById(wordSetId: Long): Single<WordSetDomain>
    fun getRecommendedWordsets(forceLoadFromNetwork: Boolean): Observable<List<WordSetDomain>>
    fun getUserWordsetList(forceLoadFromNetwork: Boolean): Observable<List<WordSetDomain>>
    /**
     * The page to continue from is not passed in, so the position after getUserWordsetList has to
     * be held behind this interface between calls.
     */
    fun getUserWordSetListNextPage(): Observable<List<WordSetDomain>>
    fun getWordSetWords(wordsetId: Long): Single<WordDictionaryResponseValue>
    fun getFilteredSet(forceLoadFromNetwork: Boolean, wordsetFilter: WordsetFilter): Observable<List<WordSetDomain>>
    fun getFilteredUserSet(forceLoadFromNetwork: Boolean, wordsetFilter: WordsetFilter): Observable<List<WordSetDomain>>
    /**
     * This method takes counts of words added (countLearnedWordsAdded), while the next one takes
     * learnedWordsCount; the two must not be swapped at call sites.
     */
    fun increaseWordsWordsetCounter(wordsetId: Long, wordsCount: Int, countLearnedWordsAdded: Int): Completable
    fun updateWordsWithLearnedCount(wordsetId: Long, wordsCount: Int, learnedWordsCount: Int): Completable
    fun clearWordSetStorage(): Completable
    fun updateUserWordSetGlobalId(globalId: Long, wordSetId: Long): Completable
    fun getRecommendedWordSetItem(): Single<WordsetDetailDomain>
    fun getWordSetWordsList(wordSetId: Long): Single<List<WordDomain>>
    fun addWordSetWords(wordSetId: Long, wordIds: List<Long>, wordCountLearned: Int): Single<WordSetDomain>
    fun addWordsToUserWordSet(wordSetId: Long, wordIds: List<Long>, globalId: Long): Single<WordSetDomain>
    fun addWordsetToUserWordset(wordSetId: Long, wordCountLearned: Int?): Single<WordSetDomain>
    fun deleteWordsetFromUserWordsets(wordSetId: Long): Completable
    fun deleteWordsetAndWordsFromUserWordsets(wordSetId: Long): Completable
    fun getDictionaryStat(): Observable<DictionaryStatDomain>
    fun getServerTime(): Single<Date>
    /**
     * Saved filters are keyed by FilterType: they are read as a Maybe that can end empty and
     * cleared with clearFilter as a Completable.
     */
    fun getSavedFilterModel(filterType: FilterType): Maybe<WordsetFilter>
    /**
     * Two overloads: lookup by ID yields a Single, while the one taking a global WordSetDomain
     * returns Maybe and can complete without a value.
     */
    fun getUserWordsetById(setId: Long): Single<WordSetDomain>
    fun getUserWordsetById(globalWordSet: WordSetDomain): Maybe<WordSetDomain>
    /**
     * Both lookups return Maybe, so an ID with no match can end without a value rather than as a
     * Single would.
     */
    fun findSelectedWordsetDomainById(setId: Long): Maybe<WordSetDomain>
    fun findSelectedUserWordsetDomainById(setId: Long): Maybe<WordSetDomain>
    fun clearFilter(filterType: FilterType): Completable
    /**
     * Removal answers with WordChangeStateResponse, the same type
     * IWordRepository.setWordLearningStatus returns.
     */
    fun removeWords(wordsetId: Long, wordsId: List<Long>, isDeleteFromDictionary: Boolean): Single<WordChangeStateResponse>
    fun updateUserWordsPromise(userWordsPromise: Int): Completable
    fun deleteStat(): Completable
}
