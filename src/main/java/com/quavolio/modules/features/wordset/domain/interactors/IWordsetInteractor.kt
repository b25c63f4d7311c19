/*
 * Defines the user's word sets: the full list with a first-load flag, loading by page, the
 * filtered list, saving the selected set by id, and clearing the filter of a FilterType.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.features.wordset.presentation.dto.WordSet
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import io.reactivex.Completable
import io.reactivex.Observable

interface IWordsetInteractor {
    fun getUserWordsetList(firstLoad: Boolean): Observable<List<WordSet>>
    fun getUserWordsetListPage(): Observable<List<WordSet>>
    fun getFilteredSets(): Observable<List<WordSet>>
    fun saveSelectedWordset(wordsetId: Long): Completable
    fun clearFilter(filterType: FilterType): Completable
}
