/*
 * Controls the filter settings of word lists. Each update method changes one parameter and returns
 * an Observable of the resulting WordsetFilter. Restoring defaults likewise returns the filter.
 * Applying and removing return a Completable or Single.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IDictionaryFilterInteractor {
    fun updateKnowledgeParam(selectedPosition: String): Observable<WordsetFilter>
    fun updateWordsetKnowledgeParam(selectedPosition: String): Observable<WordsetFilter>
    fun updateComplexityParam(selectedPosition: String): Observable<WordsetFilter>
    /**
     * Unlike the other updates, the word type is chosen by an int position rather than a string.
     */
    fun updateTypeWordsParam(selectedPosition: Int): Observable<WordsetFilter>
    fun updateOnlyUserCreated(isOnlyUserCreated: Boolean): Observable<WordsetFilter>
    fun restoreAllDefaultFilters(): Observable<WordsetFilter>
    fun applyFilter(): Completable
    fun applyDefaultFilters(): Single<Boolean>
    fun removeFilter(): Single<Boolean>
    fun getFilterParams(): Observable<WordsetFilter>
}
