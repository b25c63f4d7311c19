/*
 * Defines access to the word set the user opened: saving and reading it, the id of its selected
 * word, its word lists with or without cache, clearing that data, and adjusting its word and
 * learned-word counts when words are added or removed.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The word set the user opened and its words.
 */
interface ISelectedUserWordSetRepository {
    fun getDictionaryWordListWithoutGroup(forceCached: Boolean, wordsetId: Long?): Single<List<WordDomain>>
    fun getGlobalWordsetWordList(id: Long): Single<List<WordDomain>>
    fun saveSelectedWordset(wordset: WordSetDomain): Completable
    fun clearCacheData(): Completable
    fun getSelectedWordSet(): Single<WordSetDomain>
    fun setSelectedWordId(wordId: Long): Completable
    fun getSelectedWordId(): Single<Long>
    fun addWordsCount(addedWords: Int, learnedAddedWords: Int): Completable
    fun removeWordsCount(countDeletedWords: Int, learnedDeletedWords: Int): Completable
    fun getGlobalWordSetWordListForceCache(): Single<List<WordDomain>>
}
