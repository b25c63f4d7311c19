/*
 * Defines the saved list filters: one observable stream per list, plus applying a filter, applying
 * and returning a list's default filter, and removing a saved filter by FilterType.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IWordsetFilterRepository {
    val wordsetFilterParam: Observable<WordsetFilter>
    val userWordsetFilterParam: Observable<WordsetFilter>
    val wordsFilterParams: Observable<WordsetFilter>
    fun applyFilter(filter: WordsetFilter): Completable
    fun applyDefaultFilters(filterType: FilterType): Single<WordsetFilter>
    fun removeFilter(filterType: FilterType): Completable
}
