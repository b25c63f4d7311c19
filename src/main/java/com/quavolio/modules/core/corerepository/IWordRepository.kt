/*
 * Declares the reactive operations on the words of word sets: setting one word's learning status,
 * reading the words of global and user sets, grouped reads with an optional offset and group name,
 * search, paged reads and cache clearing. Results come back as Single, Observable, Flowable or an
 * RxPagingSource, depending on whether one answer, a stream or pages are expected.
 */
package com.quavolio.modules.core.corerepository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.RxPagingSource
import com.quavolio.modules.core.CachingPolicy
import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.WordSetType
import com.quavolio.modules.features.wordset.data.WordsDictionaryOffset
import com.quavolio.modules.features.wordset.data.network.WordSetWordsPagingOffset
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface IWordRepository {
    fun setWordLearningStatus(word: WordDomain): Single<WordChangeStateResponse>
    fun getWordsFromGlobalWordSet(wordsetId: Long): Single<List<WordDomain>>
    /**
     * Grouped reads return a MutableSet of GroupedWordDomain; offset and group name are nullable.
     * This variant takes a CachingPolicy, while the one below takes a WordsetFilter instead.
     */
    fun getUserWordSetWordsGrouped(wordsetId: Long, offest: WordsDictionaryOffset?, groupName: String?, cachingPolicy: CachingPolicy): Single<MutableSet<GroupedWordDomain>>
    fun getUserWordSetWordsGroupedWitFilter(wordsetId: Long, offest: WordsDictionaryOffset?, groupName: String?, wordset: WordsetFilter): Single<MutableSet<GroupedWordDomain>>
    /**
     * Search returns an Observable, so it may emit more than one list for a single query.
     */
    fun getUserWordsSearch(wordsetId: Long, searchString: String): Observable<List<WordDomain>>
    /**
     * Three overloads share this name: this one returns a paging source keyed by
     * WordSetWordsPagingOffset, and the next two return a whole list, either every word or only
     * the words with the given IDs.
     */
    fun getWordSetWords(wordSetId: Long, type: WordSetType): RxPagingSource<WordSetWordsPagingOffset, WordDomain>
    fun getWordSetWords(wordSetId: Long): Single<List<WordDomain>>
    fun getWordSetWords(wordSetId: Long, wordsId: List<Long>): Single<List<WordDomain>>
    /**
     * Unlike the raw paging source above, this returns a Flowable of PagingData built from the
     * caller's PagingConfig, with forceRefresh chosen per request.
     */
    fun getWordSetWordsPagingData(wordSetId: Long, type: WordSetType, config: PagingConfig, forceRefresh: Boolean): Flowable<PagingData<WordDomain>>
    fun clearCacheData()
}
