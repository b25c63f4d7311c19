/*
 * Each filter stream reads the cache under its FilterType's key and emits the built-in default
 * when nothing is saved, without storing that default. Writes go to the same key, so a later read
 * returns what was applied. removeFilter deletes the key, so the next read emits the default
 * again.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.dictionaryFilterModel
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The saved filters, one per [FilterType] under its cache key (the key WordsetsRepository reads);
 * a list without a saved filter gets its default one.
 */
class WordsetFilterRepository(
    private val cacheSource: IMemoryWithDiskCacheSource
) : IWordsetFilterRepository {

    /**
     * This is a getter, not a stored stream, so each access builds a new stream from the cache.
     */
    override val wordsetFilterParam: Observable<WordsetFilter>
        get() = savedOrDefault(FilterType.WORDSET_TYPE)

    override val userWordsetFilterParam: Observable<WordsetFilter>
        get() = savedOrDefault(FilterType.WORDSET_USER_TYPE)

    override val wordsFilterParams: Observable<WordsetFilter>
        get() = savedOrDefault(FilterType.WORDS_TYPE)

    override fun applyFilter(filter: WordsetFilter): Completable =
        cacheSource.put(filter.type.cacheKey, filter, dictionaryFilterModel)

    /**
     * The default is built before it is stored, so the emitted filter is the object that was
     * written; if the write fails, the Single fails and emits nothing.
     */
    override fun applyDefaultFilters(filterType: FilterType): Single<WordsetFilter> {
        val filter = defaultFilter(filterType)
        return applyFilter(filter).toSingleDefault(filter)
    }

    override fun removeFilter(filterType: FilterType): Completable = cacheSource.remove(filterType.cacheKey)

    /**
     * defaultFilter runs when the stream is built, even when a saved filter exists; its value is
     * emitted only on an empty read.
     */
    private fun savedOrDefault(filterType: FilterType): Observable<WordsetFilter> =
        cacheSource.get<WordsetFilter>(filterType.cacheKey, dictionaryFilterModel)
            .defaultIfEmpty(defaultFilter(filterType))
            .toObservable()

    /**
     * The when has no else branch, so adding a FilterType fails to compile until that type is
     * given a default here.
     */
    private fun defaultFilter(filterType: FilterType): WordsetFilter = when (filterType) {
        FilterType.WORDS_TYPE -> WordsetFilter.createDefaultWordFilter()
        FilterType.WORDSET_TYPE -> WordsetFilter.createDefaultGlobalWordSetFilter()
        FilterType.WORDSET_USER_TYPE -> WordsetFilter.createDefaultUserWordSetFilter()
    }
}
