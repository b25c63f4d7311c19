/*
 * Supplies the user's own word sets to the presentation layer, turning domain lists into
 * presentation WordSet lists through mapListWordSetDomain. The list can be loaded as a full or
 * first list, as the next page, or filtered through the saved filter for filterType, with a
 * default user filter when none is stored. Only saveSelectedWordset sets schedulers, so threading
 * for the list streams is left to the caller.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.presentation.dto.WordSet
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.dto.mapListWordSetDomain
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WordsetInteractor(private var wordsetsRepository: IWordsetsRepository,
                        private var selectedWordsetRepository: ISelectedUserWordSetRepository) : IWordsetInteractor {

    /**
     * Read each time getFilteredSets is called, and defaults to the user word set filter type.
     */
    var filterType: FilterType = FilterType.WORDSET_USER_TYPE

    override fun getUserWordsetList(firstLoad: Boolean): Observable<List<WordSet>> {
        return wordsetsRepository.getUserWordsetList(firstLoad).map { dto ->
            mapListWordSetDomain(dto)
        }
    }

    override fun getUserWordsetListPage(): Observable<List<WordSet>> = wordsetsRepository.getUserWordSetListNextPage()
            .map { dto ->

        mapListWordSetDomain(dto)
    }

    /**
     * Passes the literal false as the first argument of getFilteredUserSet, whereas getAllSets in
     * the other interactor forwards the caller's firstLoad.
     */
    override fun getFilteredSets(): Observable<List<WordSet>> {
        return wordsetsRepository.getSavedFilterModel(filterType)
                .defaultIfEmpty(WordsetFilter.createDefaultUserWordSetFilter())
                .toObservable()
                .flatMap { filterModel -> wordsetsRepository.getFilteredUserSet(false, filterModel) }
                .map { dto -> mapListWordSetDomain(dto) }
    }

    /**
     * Looks only for an already selected user word set; if none exists the Maybe is empty and the
     * Completable finishes without saving anything.
     */
    override fun saveSelectedWordset(wordsetId: Long): Completable {
        return wordsetsRepository.findSelectedUserWordsetDomainById(wordsetId)
                .flatMapCompletable { selectedWordsetRepository.saveSelectedWordset(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun clearFilter(filterType: FilterType): Completable = wordsetsRepository.clearFilter(filterType)
}
