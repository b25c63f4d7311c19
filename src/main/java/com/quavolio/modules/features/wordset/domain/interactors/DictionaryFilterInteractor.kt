/*
 * Holds the state of a words or wordsets filter dialog and exposes each change as an Rx stream of
 * the current filter. getFilterParams loads parameters from the repository according to
 * filterType, builds a default filter plus a working copy, and later calls reuse that cached copy.
 * The update methods change only the working copy and emit it, so they depend on getFilterParams
 * having run first. applyFilter and restoreAllDefaultFilters send the working copy to the
 * repository, while applyDefaultFilters and removeFilter drop both cached filters so the next
 * getFilterParams reloads from the repository.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.features.wordset.data.repository.IWordsetFilterRepository
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFiltreParamWithIcon
import com.quavolio.modules.features.wordset.presentation.view.dialog.ComplexityFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.modules.features.wordset.presentation.view.dialog.KnowledgeFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.KnowledgeWordsFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.WordsType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A null filterType falls to the else branch in getFilterParams and is passed on as WORDS_TYPE in
 * applyDefaultFilters and removeFilter, so it behaves like the words filter.
 */
class DictionaryFilterInteractor(private var wordsetsRepository: IWordsetFilterRepository,
                                 private var filterType: FilterType?) : IDictionaryFilterInteractor {

    /**
     * Index written to selectedWordsType when defaults are restored.
     */
    private var  TYPE_WORD_DEFAULT_PARAM: Int = 0

    /**
     * Filter built from repository data in the createDefault* methods and cleared by
     * clearFilterEntity.
     */
    private var wordsetDefaultFilter: WordsetFilter? = null
    /**
     * Working copy that every update method changes and that applyFilter sends to the repository.
     */
    private var wordsetUpdatedFilter: WordsetFilter? = null

    /**
     * Single-choice selection over the map: every value is first set to false, then true for keys
     * whose idCode equals selectedPosition. If the working copy or its map is null, the callable
     * yields null.
     */
    override fun updateKnowledgeParam(selectedPosition: String): Observable<WordsetFilter> {
        return Observable.fromCallable {
            val wordsKnowledgeType = wordsetUpdatedFilter?.wordsKnowledgeType
            if(wordsKnowledgeType != null) {
                for ((key, _) in wordsKnowledgeType) {
                    wordsKnowledgeType[key] = false
                }

                // If no key matches, all entries stay false; if several keys share the idCode, all
                // of them become true.
                wordsKnowledgeType.filter { it.key.idCode == selectedPosition }
                        .forEach { wordsKnowledgeType[it.key] = true }

                wordsetUpdatedFilter?.wordsKnowledgeType = wordsKnowledgeType
                wordsetUpdatedFilter
            } else {
                null
            }
        }
    }


    /**
     * Same single-choice rule as updateKnowledgeParam, applied to the isSelected flags of the list
     * items, with the work deferred until subscription.
     */
    override fun updateWordsetKnowledgeParam(selectedPosition: String): Observable<WordsetFilter> {
        return Observable.fromCallable {
            updateKnowledge(selectedPosition)
            wordsetUpdatedFilter
        }
    }

    private fun updateKnowledge(selectedPosition: String) {
        wordsetUpdatedFilter?.listKnowlegesWordsetParamSelected?.apply {
            forEach { it.isSelected = false }
            filter { it.idCode == selectedPosition }
                    .forEach { it.isSelected = true }

            wordsetUpdatedFilter?.listKnowlegesWordsetParamSelected = this
        }
    }

    /**
     * The assignment runs when this method is called, not when the stream is subscribed; only the
     * read of the working copy is deferred.
     */
    override fun updateComplexityParam(selectedPosition: String): Observable<WordsetFilter> {
        wordsetUpdatedFilter?.selectionForComplexity = selectedPosition
        return Observable.fromCallable { wordsetUpdatedFilter }
    }

    /**
     * Like updateComplexityParam, the new index is stored at call time and the stream only reads
     * the result.
     */
    override fun updateTypeWordsParam(selectedPosition: Int): Observable<WordsetFilter> {
        wordsetUpdatedFilter?.selectedWordsType = selectedPosition

        return Observable.fromCallable { wordsetUpdatedFilter}
    }

    override fun updateOnlyUserCreated(isOnlyUserCreated: Boolean): Observable<WordsetFilter> {
        return Observable.fromCallable {
            wordsetUpdatedFilter?.isUserCreated = isOnlyUserCreated
            wordsetUpdatedFilter
        }
    }

    /**
     * When a working copy exists, its fields are reset, it is sent to the repository, and once
     * that Completable finishes the same object is emitted. Without a working copy, the call falls
     * back to loading parameters.
     */
    override fun restoreAllDefaultFilters(): Observable<WordsetFilter> {
        // The fields are reset in memory first; the repository then receives the reset filter.
        return wordsetUpdatedFilter?.let {
            it.selectionForComplexity = ComplexityFilter.ALL_LEVEL.idCode
            it.selectionForKnowledge = WordsType.ALL_WORDS.idCode
            it.selectedWordsetKnowleges = KnowledgeFilter.SHOW_ALL.idCode
            it.selectedWordsType = TYPE_WORD_DEFAULT_PARAM
            it.isUserCreated = false
            wordsetsRepository.applyFilter(filter = it)
                    .toSingle { it }
                    .toObservable()
        } ?: getFilterParams()
    }

    /**
     * With nothing loaded there is nothing to send, so the Completable finishes at once.
     */
    override fun applyFilter(): Completable {
        return wordsetUpdatedFilter?.let { wordsetsRepository.applyFilter(filter = it)} ?: Completable.complete()
    }

    /**
     * Whatever the repository returns is replaced by the true from clearFilterEntity, after both
     * cached filters are dropped.
     */
    override fun applyDefaultFilters(): Single<Boolean> {
        return wordsetsRepository.applyDefaultFilters(filterType?: FilterType.WORDS_TYPE)
                .map { clearFilterEntity() }
    }

    /**
     * Clears the cached filters only after the repository removal completes, then emits true.
     */
    override fun removeFilter(): Single<Boolean> {
        return wordsetsRepository.removeFilter(filterType?: FilterType.WORDS_TYPE)
                .toSingle { clearFilterEntity() }
    }

    /**
     * A cached working copy wins, so the repository is read only when nothing has been loaded yet
     * or after clearFilterEntity.
     */
    override fun getFilterParams(): Observable<WordsetFilter> {
        return wordsetUpdatedFilter?.let {
            Observable.fromCallable { wordsetUpdatedFilter }
        } ?: when(filterType) {
            FilterType.WORDSET_TYPE -> {
                wordsetsRepository.wordsetFilterParam
                        .map { createDefaultWordsetParam(it) }
            }
            FilterType.WORDSET_USER_TYPE -> {
                wordsetsRepository.userWordsetFilterParam
                        .map { createDefaultUserWordedUserParam(it) }
            }
            FilterType.WORDS_TYPE -> {
                wordsetsRepository.wordsFilterParams
                        .map { createDefaultWordsFilterParams(it) }
            }
            else -> {
                wordsetsRepository.wordsFilterParams
                        .map { createDefaultWordsFilterParams(it) }
            }
        }
    }

    /**
     * Words variant: keeps the knowledge list, the knowledge map and the words-type map as new
     * collections, and leaves the second and fourth constructor arguments null.
     */
    private fun createDefaultWordsFilterParams(wordsFilter: WordsetFilter): WordsetFilter {
        wordsetDefaultFilter = WordsetFilter(
                wordsFilter.type,
                null,
                wordsFilter.listKnowlegesWordsetParamSelected?.toList() ?: emptyList(),
                null,
                wordsFilter.wordsKnowledgeType?.toMutableMap(),
                wordsFilter.wordsTypeArray?.toMutableMap())

        wordsetUpdatedFilter = wordsetDefaultFilter?.copy()

        return wordsetUpdatedFilter!!
    }

    /**
     * Wordset variant: passes the knowledge list and complexity list and sets the last three
     * arguments to null.
     */
    private fun createDefaultWordsetParam(wordsFilter: WordsetFilter): WordsetFilter {
        wordsetDefaultFilter = WordsetFilter(
                wordsFilter.type,
                wordsFilter.listKnowlegesWordsetParamSelected?.toList() ?: emptyList(),
                wordsFilter.wordsCompexity?.toMutableList(),
                null,
                null,
                null)

        wordsetUpdatedFilter = wordsetDefaultFilter?.copy()

        return wordsetUpdatedFilter!!
    }

    /**
     * User-wordset variant: the same as the wordset variant, but it also carries isUserCreated
     * from the source filter.
     */
    private fun createDefaultUserWordedUserParam(wordsFilter: WordsetFilter): WordsetFilter {
        wordsetDefaultFilter = WordsetFilter(
                wordsFilter.type,
                wordsFilter.listKnowlegesWordsetParamSelected?.toList() ?: emptyList(),
                wordsFilter.wordsCompexity?.toMutableList(),
                wordsFilter.isUserCreated,
                null,
                null)

        wordsetUpdatedFilter = wordsetDefaultFilter?.copy()

        return wordsetUpdatedFilter!!
    }

    /**
     * Returns true so that it can serve directly as the mapped value of the Single<Boolean>
     * results.
     */
    private fun clearFilterEntity(): Boolean {
        wordsetDefaultFilter = null
        wordsetUpdatedFilter = null
        return true
    }
}
