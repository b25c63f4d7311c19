/*
 * Builds RxJava pipelines for the screen that lists every word set. One pipeline loads the list
 * through a saved or default filter, and the other stores a chosen set as the selected word set.
 * Both run their work on the io scheduler and deliver results on the Android main thread. Each
 * call to getAllSets reads the mutable filterType once, so changing it later has no effect on a
 * stream that already exists.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WordsetAllSetsInteractor(private var wordsetsRepository: IWordsetsRepository,
                               private var selectedWordset: ISelectedUserWordSetRepository) : IWordsetAllSetsInteractor {

    /**
     * Picks which saved filter getAllSets loads, and defaults to the global word set type.
     */
    var filterType: FilterType = FilterType.WORDSET_TYPE

    override fun getAllSets(firstLoad: Boolean): Observable<List<WordSetDomain>> {
        // If no filter was saved, the Maybe completes empty and the default global filter is used,
        // so the load still goes ahead.
        return wordsetsRepository.getSavedFilterModel(filterType).defaultIfEmpty(WordsetFilter.createDefaultGlobalWordSetFilter()).toObservable()
                .flatMap { wordsetsRepository.getFilteredSet(firstLoad, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveSelectedWordSet(id: Long): Completable {
        // The word set is looked up in order: first one already selected with this id, then the
        // word set fetched by id.
        return wordsetsRepository.findSelectedWordsetDomainById(id)
                .switchIfEmpty(wordsetsRepository.getWordSetById(id).toMaybe())
                .flatMap { globalWordset ->
                    if (globalWordset.isUserWordSet) {
                        // For user word sets the lookup prefers an already selected user set, then
                        // the user set record, and finally falls back to the global set itself.
                        wordsetsRepository
                                .findSelectedUserWordsetDomainById(globalWordset.wordSetId)
                                .switchIfEmpty(
                                        wordsetsRepository.getUserWordsetById(globalWordset)
                                                .switchIfEmpty(Maybe.just(globalWordset))
                                )
                    } else {
                        Maybe.just(globalWordset)
                    }
                }
                .flatMapCompletable { selectedWordset.saveSelectedWordset(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun clearFilter(filterType: FilterType) = wordsetsRepository.clearFilter(filterType)
}
