/*
 * Defines the list of all word sets: loading it with a first-load flag, saving the chosen set by
 * id, and clearing the filter of a given FilterType.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import io.reactivex.Completable
import io.reactivex.Observable

interface IWordsetAllSetsInteractor {
    fun getAllSets(firstLoad: Boolean): Observable<List<WordSetDomain>>
    fun saveSelectedWordSet(id: Long): Completable
    fun clearFilter(filterType: FilterType): Completable
}
