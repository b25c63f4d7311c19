/*
 * Coordinates the domain logic behind the dictionary word list, returning RxJava streams of
 * date-grouped word categories built from a dictionary repository, a word repository, a
 * selection-state repository and a filter interactor. Each loading path first runs the
 * repository's last-item check, then loads the first page, the next page or a filtered list, and
 * converts the grouped domain words into display categories. Checked words and groups are kept in
 * the selection repository, which this class clears, updates per word or per group, and reads back
 * to build bulk removal and send-to-training requests. Several write operations finish by clearing
 * the cache and reloading, so their callers receive a fresh first page.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.core.corerepository.IDictionaryRepository
import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository
import com.quavolio.modules.features.wordset.data.repository.dto.DictionaryCheckedGroupWordsModel
import com.quavolio.modules.features.wordset.domain.convertDomainToItemWordsCategory
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.domain.mapWordItemToFullDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state of its own; every cache and every selection lives behind the injected
 * repositories, so the same instance can serve repeated calls.
 */
class DictionaryInteractor(
    private val dictionaryRepository: IDictionaryRepository,
    private val wordRepository: IWordRepository,
    private val selectedModeRepository: IDictionarySelectedWordsRepository,
    private val filterInteractor: IDictionaryFilterInteractor
) : IDictionaryInteractor {

    /**
     * Without a filter this loads the next page, so repeated calls page forward through the cached
     * list rather than starting over.
     */
    override fun getDictionaryWordsList(isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>> {
        return if (isFilterApply) getDictionaryWordsListWithOptReloadAndFilters(LoadingMode.FILTERED_LIST)
        else getDictionaryWordsListWithOptReloadAndFilters(LoadingMode.FULL_LIST_NEXT_PAGE_WITH_CACHING)
    }

    /**
     * The load stream is assembled at once, but andThen subscribes to it only after the cache
     * clear completes, so the unfiltered branch starts again from the first page.
     */
    override fun getDictionaryWordsListAndClearData(isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>> {
        return clearCacheData()
            .andThen(
                if (isFilterApply) getDictionaryWordsListWithOptReloadAndFilters(LoadingMode.FILTERED_LIST)
                else getDictionaryWordsListWithOptReloadAndFilters(LoadingMode.FULL_LIST_FIRST_PAGE_WITH_CACHING)
            )
    }

    /**
     * Both outcomes of the last-item check produce a value: false passes the filter, and true
     * empties it and is replaced by Single.just(true). The flatMap ignores that value, so the
     * check only runs before the load and never skips it.
     */
    private fun getDictionaryWordsListWithOptReloadAndFilters(loadingMode: LoadingMode): Single<Set<ItemWordsDateCategory>> {
        return dictionaryRepository.checkIsLastItemInWholeListWords()
            .filter { !it }
            .switchIfEmpty(Single.just(true))
            .flatMap {
                when (loadingMode) {
                    LoadingMode.FULL_LIST_FIRST_PAGE_WITH_CACHING ->
                        dictionaryRepository.getDictionaryWordListWithCaching()
                            .map { convertDomainToItemWordsCategory(it) }
                    LoadingMode.FULL_LIST_NEXT_PAGE_WITH_CACHING -> dictionaryRepository.getDictionaryWordListNextPageWithCaching()
                        .map { convertDomainToItemWordsCategory(it) }
                    LoadingMode.FILTERED_LIST -> getListWithFilter()
                }
            }
    }

    /**
     * When the filter Maybe is empty, the default word filter is used, so a filtered load always
     * has a filter. Passing true sends the result through the selection repository, so the checked
     * marks are reapplied and cached.
     */
    private fun getListWithFilter(
        isShouldUpdateWordsSelectedState: Boolean = false
    ): Single<Set<ItemWordsDateCategory>> {
        return dictionaryRepository.updateFilterParam()
            .defaultIfEmpty(WordsetFilter.createDefaultWordFilter())
            .toSingle()
            .flatMap { dictionaryRepository.getFilteredWordsList(it) }
            .flatMap { wordsList ->
                convertWordsListWithSelectedState(isShouldUpdateWordsSelectedState, wordsList)
            }
    }

    private fun convertWordsListWithSelectedState(
        isShouldUpdateWordsSelectedState: Boolean,
        wordsList: Set<GroupedWordDomain>
    ): Single<Set<ItemWordsDateCategory>> {
        return if (isShouldUpdateWordsSelectedState) getUpdatedWordsSelectedState(wordsList)
        else convertDomainToWordsCategory(wordsList)
    }

    /**
     * Plain conversion path that leaves selection state untouched. It is used whenever the caller
     * did not ask to restore checked marks.
     */
    private fun convertDomainToWordsCategory(wordsList: Set<GroupedWordDomain>): Single<Set<ItemWordsDateCategory>> {
        return Single.just(convertDomainToItemWordsCategory(wordsList))
    }

    /**
     * The selection repository returns the word set with checked flags updated and saves it to its
     * cache. Only then is it converted for display.
     */
    private fun getUpdatedWordsSelectedState(wordsWithGroupDomain: Set<GroupedWordDomain>): Single<Set<ItemWordsDateCategory>> {
        return selectedModeRepository.updateWordsCheckedStateSaveToCache(wordsWithGroupDomain)
            .map { convertDomainToItemWordsCategory(it) }
    }

    override fun clearCacheData(): Completable {
        return dictionaryRepository.clearCacheData()
    }

    override fun getSelectedModeForItems(clearSelection: Boolean): Observable<Set<ItemWordsDateCategory>> {
        // defer postpones the clearCheckedCache() call until subscription. When clearSelection is
        // false, the stream goes straight to reading the selected-mode list.
        return Completable.defer {
            if (clearSelection) clearCheckedCache()
            else Completable.complete()
        }
            .andThen(selectedModeRepository.getDictionaryWordListSelectedMode())
            .map { convertDomainToItemWordsCategory(it) }
    }

    /**
     * Always clears the previous selection first. When a word is given, it is marked checked, but
     * the list emitted is the one read before that update.
     */
    override fun getSelectedModeForItemsWithSelect(wordItemForSelect: WordsItem?): Observable<Set<ItemWordsDateCategory>> {
        return clearCheckedCache()
            .andThen(selectedModeRepository.getDictionaryWordListSelectedMode())
            .map { convertDomainToItemWordsCategory(it) }
            .flatMap { listInSelectedMode ->
                if (wordItemForSelect != null) {
                    updateSelectedWordsItems(wordItemForSelect, true)
                        .map { listInSelectedMode }
                        .toObservable()
                } else Observable.just(listInSelectedMode)

            }
    }

    override fun updateSelectedWordsItems(
        selectedWordsItem: WordsItem,
        selectedState: Boolean
    ): Single<Set<DictionaryCheckedGroupWordsModel>> {
        return selectedModeRepository.updateWordCheckedState(selectedWordsItem, selectedState)
    }

    override fun updateSelectedGroupItems(
        selectedGroup: HeaderDateCategoryItem,
        selectedState: Boolean
    ): Single<Set<DictionaryCheckedGroupWordsModel>> {
        return selectedModeRepository.updateGroupCheckedState(selectedGroup, selectedState)
    }

    /**
     * Only the category date and the roll-up flag reach the repository. Each emission carries the
     * whole list with that category's expanded state changed.
     */
    override fun updateRollUpstate(
        categoryDate: String,
        isRollUp: Boolean,
        isEditModeActivated: Boolean
    ): Observable<Set<ItemWordsDateCategory>> {
        return dictionaryRepository.updateExpandedStateFromServer(categoryDate, isRollUp)
            .map { convertDomainToItemWordsCategory(it) }
    }

    override fun clearFilter(): Single<Boolean> {
        return filterInteractor.removeFilter()
    }

    /**
     * Runs the same last-item check as the other loading paths before loading, then reapplies
     * checked state to the loaded words.
     */
    override fun getDictionaryWordsListAndRestoreCheckedState(isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>> {
        return dictionaryRepository.checkIsLastItemInWholeListWords()
            .filter { !it }
            .switchIfEmpty(Single.just(true))
            .flatMap { applyFiltersSelectedState(isFilterApply) }
    }

    /**
     * The unfiltered branch loads the next page and passes it through the selection repository, so
     * words already checked stay checked on the newly loaded items.
     */
    private fun applyFiltersSelectedState(isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>> {
        return if (isFilterApply) {
            getListWithFilter(true)
        } else {
            dictionaryRepository.getDictionaryWordListNextPageWithCaching()
                .flatMap { wordsWithGroupList ->
                    selectedModeRepository.updateWordsCheckedStateSaveToCache(wordsWithGroupList)
                        .map { convertDomainToItemWordsCategory(it) }
                }
        }
    }

    override fun clearCheckedCache(): Completable {
        return selectedModeRepository.clearCheckedWordsAndGroupCache()
    }

    override fun saveSearchSelectedList(wordsList: List<WordsItem>): Completable {
        return selectedModeRepository.saveSearchSelectedItem(wordsList)
    }

    override fun getCurrentCheckedList(): Single<Set<DictionaryCheckedGroupWordsModel>> {
        return selectedModeRepository.getCheckedWordsList()
    }

    /**
     * The pair holds individual word ids first and fully selected group ids second, which matches
     * the two list arguments of removeWordsFromDictionary.
     */
    override fun removeSelectedWordsFromDictionary(): Single<WordChangeStateResponse> {
        return getSelectedItemModel()
            .flatMap {
                dictionaryRepository.removeWordsFromDictionary(it.first, it.second)
            }
    }

    override fun sendSelectedWordsToTraining(trainingId: String, wordsetId: Long): Single<WordChangeStateResponse> {
        return getSelectedItemModel()
            .flatMap {
                // toSet drops duplicate word or group ids before the request is sent.
                dictionaryRepository.sendWordsToTraining(trainingId, it.first.toSet(), it.second.toSet(), wordsetId)
            }
    }

    /**
     * Removes one word by id with no groups. On success it clears the cache and reloads, so the
     * caller gets the list from the first page or the filtered list.
     */
    override fun removeWordFromDictionary(wordsItem: WordsItem, isFilterApply: Boolean): Single<Set<ItemWordsDateCategory>> {
        return dictionaryRepository.removeWordsFromDictionary(listOf(wordsItem.id), emptyList())
            .flatMap { getDictionaryWordsListAndClearData(isFilterApply) }
    }

    override fun removeWordFromDictionary(wordsItem: WordsItem): Single<WordChangeStateResponse> {
        return dictionaryRepository.removeWordsFromDictionary(listOf(wordsItem.id), emptyList())
    }

    override fun selectWordsItemForChangeStatus(wordsItem: WordsItem): Completable {
        return dictionaryRepository.selectWordsItemForChangeStatus(wordsItem)
    }

    /**
     * flatMapSingle needs the Maybe to emit an item. In RxJava 2, an empty Maybe here ends the
     * Single with a NoSuchElementException. After the status is saved, the list is cleared and
     * reloaded.
     */
    override fun updateWordStatusLearned(
        isFilterApply: Boolean,
        learningWordStatus: WordDomain.LearningWordStatus
    ): Single<Set<ItemWordsDateCategory>> {
        return dictionaryRepository.getSelectedForChangeStatusWordsItem()
            .flatMapSingle { wordsItem ->
                wordRepository.setWordLearningStatus(mapWordItemToFullDomain(wordsItem, learningWordStatus))
                    .flatMap { getDictionaryWordsListAndClearData(isFilterApply) }
            }
    }

    /**
     * Emits the item exactly as it was read from the repository once the save succeeds. The item
     * does not carry the new learning status.
     */
    override fun updateWordStatusLearned(learningWordStatus: WordDomain.LearningWordStatus): Single<WordsItem> {
        return dictionaryRepository.getSelectedForChangeStatusWordsItem()
            .flatMapSingle { wordSetItem ->
                wordRepository.setWordLearningStatus(mapWordItemToFullDomain(wordSetItem, learningWordStatus))
                    .flatMap { Single.just(wordSetItem) }
            }
    }

    /**
     * This is the only method here that sets schedulers itself: the work runs on the io scheduler
     * and completion is delivered on the Android main thread.
     */
    override fun selectedWordForCardItem(wordId: Long): Completable {
        return dictionaryRepository.setSelectedWordId(wordId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCountSelectedItems(): Single<Int> {
        return selectedModeRepository.getSelectedWordsCount()
    }

    /**
     * Splits the checked models into group ids and word ids. For example, a fully selected group
     * "A" plus a group with only word 5 checked gives word ids [5] and groups ["A"].
     */
    private fun getSelectedItemModel(): Single<Pair<List<Long>, List<String>>> {
        return selectedModeRepository.getSelectedWordsWithGroupIdList()
            .map { checkedSet ->
                val listWordsGroup = mutableListOf<String>()
                val listWordsId = mutableListOf<Long>()
                checkedSet.forEach { addFullGroupOrOnlyCheckedGroup(it, listWordsGroup, listWordsId) }

                Pair(listWordsId, listWordsGroup)
            }
    }

    private fun addFullGroupOrOnlyCheckedGroup(
        groupedWordDomain: DictionaryCheckedGroupWordsModel,
        listWordsGroup: MutableList<String>,
        listWordsId: MutableList<Long>
    ) {
        // A fully selected group is sent as its group id alone, and its word ids are not added. A
        // partly checked group contributes only its checked word ids.
        if (groupedWordDomain.isFullGroupSelected) {
            listWordsGroup.add(groupedWordDomain.groupId)
        } else {
            listWordsId.addAll(groupedWordDomain.mapCheckedWordsId)
        }
    }

    /**
     * Chooses the branch in getDictionaryWordsListWithOptReloadAndFilters: a filtered list, the
     * first cached page after a reset, or the next cached page.
     */
    private enum class LoadingMode {
        FILTERED_LIST,
        FULL_LIST_FIRST_PAGE_WITH_CACHING, FULL_LIST_NEXT_PAGE_WITH_CACHING
    }
}
