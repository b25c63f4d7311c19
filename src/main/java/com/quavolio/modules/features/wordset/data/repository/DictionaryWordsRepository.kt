/*
 * Keeps a paged in-memory list of the user's dictionary words grouped by date category and saves
 * the merged set to a memory-and-disk cache. Pages fetched through the word repository use a
 * paging cursor (offsetIdWords plus dateGroupRequestParam.groupName), and their sound files are
 * queued through the file repository. Every received page then goes through
 * updateWordListAfterReceiveData, which merges it, advances the cursor for the next call and
 * reapplies saved expanded flags. Selection and expand/collapse changes mutate the shared
 * wordsGroupList in place and are saved back under the same key. A cached boolean flag decides
 * whether later pages come from the network or stay on cached data after a network failure, and
 * clearCacheData resets the cursor and accumulated groups, which otherwise carry over between
 * loads.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.dictionaryFilterModel
import com.quavolio.android.clean.models.wordSelectedGroupItems
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.modules.core.CachingPolicy
import com.quavolio.modules.core.CachingPolicy.FORCE_READ_CACHE
import com.quavolio.modules.core.CachingPolicy.LOAD_NETWORK_AND_REWRITE_CURRENT_CACHE
import com.quavolio.modules.core.CachingPolicy.LOAD_NETWORK_AND_WRITE_CACHE
import com.quavolio.modules.core.CachingPolicy.LOAD_NETWORK_NOT_READ_NOT_WRITE_CACHE
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.corerepository.IDictionaryRepository
import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.features.wordset.data.DateGroupRequestParam
import com.quavolio.modules.features.wordset.data.ModeRequest
import com.quavolio.modules.features.wordset.data.SetWordRequestActions
import com.quavolio.modules.features.wordset.data.SetWordStatusRequest
import com.quavolio.modules.features.wordset.data.SetWordStatusRequestData
import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.WordsDictionaryOffset
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.SelectedMode
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.utils.extensions.removeDuplicates

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class DictionaryWordsRepository(val api: DictionaryApi,
                                val manager: LoginManager,
                                val wordRepository: IWordRepository,
                                val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
                                val soundRepository: IFileRepository) : IDictionaryRepository {
    /**
     * Word id stored by setSelectedWordId and returned by getSelectedWordId; starts at 0.
     */
    private var currentVisibleWordId: Long = 0
    /**
     * Paging cursor sent with every page request; updateOffsetForLoadingNew sets it to null when
     * switching to a new date group and otherwise stores the id of the last received word.
     */
    private var offsetIdWords: WordsDictionaryOffset? = null
    /**
     * Set by selectWordsItemForChangeStatus; while it is null, getSelectedForChangeStatusWordsItem
     * completes empty.
     */
    private var selectedForChangeStatusWordsItem: WordsItem? = null
    /**
     * Groups accumulated from all pages. mutableSetOf keeps insertion order, so last() is the most
     * recently added group, which the paging logic depends on; groups are matched by groupTitle,
     * not by set equality.
     */
    private var wordsGroupList = mutableSetOf<GroupedWordDomain>()
    /**
     * Maps a group title to its expanded flag. It is snapshotted from every group on each
     * expand/collapse and reapplied after each page merge, so newly loaded pages keep the user's
     * choice.
     */
    private var rolledUpState = mutableMapOf<String, Boolean>()
    /**
     * Its groupName is the date group asked for by the next page load; updateOffsetForLoadingNew
     * rewrites it and clearCacheData resets it to "start".
     */
    private var dateGroupRequestParam: DateGroupRequestParam = DateGroupRequestParam()
    /**
     * Title of the last group in the most recent non-empty response; it is compared with the last
     * accumulated group to decide whether more date groups remain.
     */
    private var finalGroup = ""

    /**
     * Reads the cached selected list; a missing or empty cache makes toSingle fail with an error
     * instead of emitting.
     */
    override fun getSelectedItemsModel(): Single<Set<GroupedWordDomain>> {
        return getSelectedDictionaryListFromCache().toSingle()
                .map { it }
    }

    /**
     * Emits the accumulated set object itself, so later in-place changes made by this repository
     * are visible to whoever holds the result.
     */
    override fun getDictionaryGroupWithWordsDomain():Single<Set<GroupedWordDomain>> {
        return Single.fromCallable {
            return@fromCallable wordsGroupList
        }
    }

    /**
     * Returns the saved words filter, or completes empty when none is cached.
     */
    override fun updateFilterParam(): Maybe<WordsetFilter> {
        return getSavedFilterModel()
    }

    //Если это первый разок и еще не загрузили данные из сети, то грузим из сети, сохраняем и возвращам текущие данные
    override fun getDictionaryWordListWithCaching(): Single<Set<GroupedWordDomain>> {
        // First-page load: reads from the network and rewrites the cache, merges the result into
        // the accumulated set, and saves the merged set before emitting it.
        return getGroupedWordListWithSelectForceLoading()
                .map {
                    wordsGroupList = updateWordListAfterReceiveData(it)
                    wordsGroupList!!
                }
                .flatMap { updatedList ->
                    saveSelectedDictionaryListToCache(wordsGroupList)
                            .andThen(Single.fromCallable {
                                updatedList
                            })
                }
    }

    /**
     * Calls addNewFileToCacheAndStartLoading for every word with a soundUrl across all groups. It
     * emits the same set once all those completables finish; words without a URL complete at once,
     * and a single failure fails the whole Single.
     */
    private fun getSoundForGroups(groupSet: Set<GroupedWordDomain>): Single<Set<GroupedWordDomain>> {
        return Observable.fromIterable(groupSet)
                .flatMapCompletable { group ->
                    Observable.fromIterable(group.words)
                            .flatMapCompletable {
                                it.soundUrl?.let { url -> soundRepository.addNewFileToCacheAndStartLoading(url) } ?: Completable.complete()
                            }
                }.andThen(Single.just(groupSet))
    }

    private fun getGroupedWordListWithSelectForceLoading(): Single<Set<GroupedWordDomain>> {
        // Marks later pages as network-sourced. getDictionaryWordListNextPageWithCaching reads
        // this flag, and there a missing value also counts as true.
        return memoryWithDiskCacheSource.putBoolean("dictionary_force_network_load", true)
               .andThen(getGroupedWordList(LOAD_NETWORK_AND_REWRITE_CURRENT_CACHE)
                .onErrorResumeNext { error ->
                    if (NetworkUtils.isNetworkError(error)) {
                       // On a network failure the page comes from the cache and the flag is turned
                       // off, so following pages also read from the cache. Any other error is
                       // rethrown and fails the chain.
                       return@onErrorResumeNext getGroupedWordList(FORCE_READ_CACHE)
                                .flatMap {
                                    memoryWithDiskCacheSource.putBoolean("dictionary_force_network_load", false)
                                        .andThen(Single.just(it))
                                }
                    } else
                        throw error
                }
                .flatMap { getSoundForGroups(it) })
    }

    private fun getGroupedWordList(cachingPolicy: CachingPolicy): Single<Set<GroupedWordDomain>> {
        // The page returned depends on offsetIdWords and groupName as the previous merge left
        // them, so each call continues from the state written by the last
        // updateWordListAfterReceiveData.
        return wordRepository.getUserWordSetWordsGrouped(1, offsetIdWords, dateGroupRequestParam.groupName, cachingPolicy)
                .flatMap { getSoundForGroups(it) }
    }

    /**
     * Merges a received page into wordsGroupList, then returns that same set after advancing the
     * cursor and restoring expanded flags.
     */
    private fun updateWordListAfterReceiveData(wordGroups: Set<GroupedWordDomain>): MutableSet<GroupedWordDomain> {
        if(wordGroups.isNotEmpty()) {
            // Taken from the page before empty groups are filtered out, so a trailing empty group
            // can still mark the end of the list.
            finalGroup = wordGroups.last().groupTitle
            // Groups without words are never added. If a title is already present, the new words
            // are passed to removeDuplicates on the existing group's list and the received group
            // object is dropped, so no second group with that title appears.
            wordGroups.filter {
                !it.words.isNullOrEmpty()
            }
                    .forEach { wordGroup ->
                        wordGroup.words?.let { words ->
                            val groupToChange = wordsGroupList.find {
                                it.groupTitle == wordGroup.groupTitle
                            }
                            groupToChange?.let {
                                groupToChange.words?.removeDuplicates(words)
                            } ?: run {
                                wordsGroupList.add(wordGroup)
                            }
                        }
                    }
        }
        // Runs even for an empty page, so the cursor is re-evaluated every time.
        updateOffsetForLoadingNew(wordGroups)
        return restoreExpandedState(wordsGroupList)
    }

    /**
     * Chooses the next group name and word offset from the last accumulated group and this page,
     * and returns early while nothing has been accumulated. One of the four branches below always
     * sets groupName.
     */
    private fun updateOffsetForLoadingNew(wordGroups: Set<GroupedWordDomain>) {
        if (wordsGroupList.isNullOrEmpty()) return
        val lastGroupFromGeneral = wordsGroupList.last()
        val lastGroupFromCurrentLoaded = wordGroups.firstOrNull() { it.groupTitle == lastGroupFromGeneral.groupTitle }
        var isNewDate = false
        var wordId: Long? = offsetIdWords?.wordId
        // Example: accumulated [A, B] and page [B with words, C empty]. C is not added, so the
        // last group is B at page index 0, and the next request is for C at index 1. The index is
        // clamped to the page's last position when B is the last page group.
        if ((lastGroupFromCurrentLoaded?.words?.size?: 0) > 0) {
            // это значит, в последней не новой категории были еще слова и они подгрузились
            var index = wordGroups.indexOfFirst { it.groupTitle == lastGroupFromGeneral.groupTitle }
            index = if (index >= wordGroups.size - 1) wordGroups.size - 1
            else index + 1
            dateGroupRequestParam.groupName = wordGroups.elementAt(index).groupTitle
        } else if (lastGroupFromGeneral.words.size < lastGroupFromGeneral.countWords) {
            // это значит, в последней категории еще не все слова загружены и нужно продолжить из нее
            dateGroupRequestParam.groupName = lastGroupFromGeneral.groupTitle
        } else  if (lastGroupFromGeneral.groupTitle != finalGroup){
            // это значит, что текущая последняя, но не финальная,
            // следовательно идем в сеть, и берем уже новую дату,
            // которой нет в общем списке
            isNewDate = true
            // New-date case: it asks for the group after the last page group that has words,
            // clamped to the page's last index. The offset is cleared below, so that request
            // carries no word id.
            var index = wordGroups.indexOfLast {it.words.isNotEmpty() }
            index = if (index >= wordGroups.size - 1) wordGroups.size - 1
            else index + 1
            dateGroupRequestParam.groupName = wordGroups.elementAt(index).groupTitle
        } else if (lastGroupFromGeneral.groupTitle == finalGroup){
            // а здесь получается, что текущая словарная группа является финальной
            // и все ее слова были прогружены
            dateGroupRequestParam.groupName = lastGroupFromGeneral.groupTitle
        }
        // The offset word id becomes the last word of the last non-empty page group; a page with
        // only empty groups keeps the previous id.
        val latestWordQuery = wordGroups.lastOrNull() { it.words.isNotEmpty() }
        latestWordQuery?.let {
            wordId = it.words.last().id
        }
        if (isNewDate) {
            offsetIdWords = null
            return
        }
        // An existing offset object is mutated rather than replaced; a new one is created only
        // when none exists.
        offsetIdWords?.let {
            it.wordId = wordId
        } ?: run { offsetIdWords = WordsDictionaryOffset(wordId) }

    }

    /**
     * Reapplies each remembered expanded flag to groups with that title and copies it onto their
     * words; remembered titles with no matching group are ignored. It mutates and returns the same
     * set.
     */
    private fun restoreExpandedState(wordGroupSelectedItem: MutableSet<GroupedWordDomain>): MutableSet<GroupedWordDomain> {
        // восстанавливаем сохраненное состояние и обновляем слова
        rolledUpState.forEach {
            val item = it
            wordGroupSelectedItem.filter { it.groupTitle == item.key }
                    .forEach {
                        it.expanded = item.value
                    }
            updateExpandedStateByGroup(wordGroupSelectedItem, item.key)
        }
        return wordGroupSelectedItem
    }

    /**
     * Next-page load. The source follows the flag set by the first-page load, and a missing flag
     * means network; each page is merged, and the whole accumulated set is saved and emitted.
     */
    override fun getDictionaryWordListNextPageWithCaching(): Single<Set<GroupedWordDomain>> {
        return memoryWithDiskCacheSource.getBoolean("dictionary_force_network_load")
                .switchIfEmpty(Single.just(true))
                .flatMap {
                    if (it) {
                        getGroupedWordList(LOAD_NETWORK_AND_WRITE_CACHE)
                                .flatMap { getSoundForGroups(it) }
                    } else {
                        // Cache-only paging, used after the first load fell back to the cache.
                        getGroupedWordList(FORCE_READ_CACHE)
                    }
                }
                .map {
                    wordsGroupList = updateWordListAfterReceiveData(it)
                    wordsGroupList!!
                }
                .flatMap { updatedList ->
                    saveSelectedDictionaryListToCache(wordsGroupList)
                            .andThen(Single.fromCallable {
                                updatedList
                            })
                }
    }

    /**
     * Filtered page load that shares the unfiltered paging cursor. The map step only reassigns the
     * field, and the set read after the save is what gets emitted.
     */
    override fun getFilteredWordsList(filters: WordsetFilter): Single<Set<GroupedWordDomain>>{
        return wordRepository.getUserWordSetWordsGroupedWitFilter(1, offsetIdWords, dateGroupRequestParam.groupName, filters)
                .flatMap { getSoundForGroups(it) }
                .map { wordsList ->
                    wordsGroupList = updateWordListAfterReceiveData(wordsList)
                }
                .flatMap {
                    saveSelectedDictionaryListToCache(wordsGroupList)
                            .andThen(Single.fromCallable {
                                wordsGroupList
                            })
                }
    }

    //Если это первый разок и еще не загрузили данные из сети, то грузим из сети, сохраняем и возвращам текущие данные
    override fun getDictionaryWordListWithoutGroup(forceCached: Boolean, wordsetId: Long?): Single<List<WordDomain>> {
        // Reads the cache first; a missing or empty cached list falls back to a network load that
        // neither reads nor writes the cache. The returned list flattens only the received groups,
        // not the merged set.
        if (forceCached) {
            return getSelectedDictionaryListFromCache()
                .switchIfEmpty(getGroupedWordList(LOAD_NETWORK_NOT_READ_NOT_WRITE_CACHE))
                .map { wordGroups ->
                    wordsGroupList = updateWordListAfterReceiveData(wordGroups)
                    // Fire-and-forget write under a different key from the one
                    // getSelectedDictionaryListFromCache reads; its completion and errors are not
                    // awaited.
                    saveRegroupedDictionaryListToCache().subscribe()
                    transformGroupedSetToList(wordGroups)
                }
        }

        // Without forceCached, the merged set from getDictionaryWordList is flattened.
        return getDictionaryWordList().map { wordGroups ->
            transformGroupedSetToList(wordGroups)
        }
    }

    /**
     * Concatenates words in set iteration order; groups with null words add nothing, and an empty
     * set yields an empty list.
     */
    private fun transformGroupedSetToList(set: Set<GroupedWordDomain>): List<WordDomain> {
        val list = mutableListOf<WordDomain>()
        set.forEach {groupedWords ->
            groupedWords.words?.let {
                list.addAll(it)
            }
        }
        return list
    }

    override fun setSelectedWordId(wordId: Long): Completable {
        // The id is stored when the Completable is subscribed, not when the method is called.
        return Completable.fromAction{
            currentVisibleWordId = wordId
        }
    }

    override fun getSelectedWordId(): Single<Long> {
        // Single.just captures the value at call time, so an id set after this call but before
        // subscription is not seen.
        return Single.just(currentVisibleWordId)
    }

    /**
     * Network page load with caching turned off for the page itself; the merged accumulated set is
     * still saved under the selected-list key.
     */
    override fun getDictionaryWordList(): Single<Set<GroupedWordDomain>> {
        return getGroupedWordList(LOAD_NETWORK_NOT_READ_NOT_WRITE_CACHE)
                .map {
                    wordsGroupList = updateWordListAfterReceiveData(it)
                }
                .flatMap {
                    saveSelectedDictionaryListToCache(wordsGroupList)
                            .andThen(Single.fromCallable {
                                wordsGroupList
                            })
                }
    }

    /**
     * Toggles selection for one word or a whole date group in the accumulated set, then saves and
     * emits it. Items of any other type change nothing but still trigger the save.
     */
    override fun updateSelectedItems(selectedItemsPosition: ItemWordsDateCategory, updatedSelectedState: Boolean): Observable<Set<GroupedWordDomain>> {
        return Observable.fromCallable {
            if (selectedItemsPosition is WordsItem) {
                wordsGroupList.forEach { group ->
                    // тут получаем строго одно слово с этим ид
                    val selectedWord = group.words.firstOrNull() { it.id == selectedItemsPosition.id }
                    selectedWord?.selectedMode = updatedSelectedState
                }
            } else if (selectedItemsPosition is HeaderDateCategoryItem) {
                // обрабатываем клик по заголовку словаря
                wordsGroupList.forEach { group ->
                    if (group.groupTitle == selectedItemsPosition.dateCategory) {
                        group.selectedMode = updatedSelectedState
                    }
                }
                // A header click also copies the new state onto every word of that group.
                updateSelectedItemsByGroup(selectedItemsPosition.dateCategory, updatedSelectedState)
            }
        }
                .concatMap { saveSelectedDictionaryListToCache(wordsGroupList)
                        .andThen(Observable.just(wordsGroupList))
                }
    }

    /**
     * Sets the selection flag on every word of each group titled dateCategory; groups with null
     * words are skipped.
     */
    private fun updateSelectedItemsByGroup(dateCategory: String, selectedState: Boolean) {
        wordsGroupList.filter {
            it.groupTitle == dateCategory
        }.map { wordGroup ->
            wordGroup.words?.forEach {
                it.selectedMode = selectedState
            }
        }
    }

    /**
     * The mutation and save start when this method is called, not when the returned Observable is
     * subscribed.
     */
    override fun updateExpandedStateFromServer(categoryDate: String, isRollUp: Boolean): Observable<Set<GroupedWordDomain>> {
        return updateExpandedState(categoryDate, isRollUp)
    }

    /**
     * When isRollUp is true, the group's expanded flag becomes false. The flag is copied onto its
     * words, and the flags of all groups are snapshotted into rolledUpState.
     */
    private fun updateExpandedState(dateCategory: String, isRollUp: Boolean): Observable<Set<GroupedWordDomain>> {
        wordsGroupList.filter {
            it.groupTitle == dateCategory
        }
                .forEach {
                    it.expanded = !isRollUp
                }
        updateExpandedStateByGroup(wordsGroupList, dateCategory)
        updateExpandedStateMap()
        // The save is fire-and-forget, so the emission does not wait for it.
        saveSelectedDictionaryListToCache(wordsGroupList)
                .subscribe()
        return Observable.just<Set<GroupedWordDomain>>(wordsGroupList)
    }
    /**
     * Records the current flag of every group, not only the one that changed.
     */
    private fun updateExpandedStateMap() {
        wordsGroupList.forEach {
            rolledUpState[it.groupTitle] = it.expanded
        }
    }

    /**
     * Copies the expanded flag of the first group with that title onto the words of every group
     * with that title; nothing changes if no group matches.
     */
    private fun updateExpandedStateByGroup(wordGroupSelectedItemLoaded: Set<GroupedWordDomain>, dateCategory: String) {
        val updatedWordGroup = wordGroupSelectedItemLoaded.firstOrNull{it.groupTitle == dateCategory}
        wordGroupSelectedItemLoaded.filter {
            it.groupTitle == dateCategory
        }.map { wordGroup ->
            wordGroup.words?.forEach {
                updatedWordGroup?.let { expandedGroup ->
                    it.expanded = expandedGroup.expanded
                }
            }
        }
    }

    /**
     * Enables selection mode everywhere: each group and each of its words gets
     * SELECTED_MODE_ACTIVATED_STATE_IS_SELECTED.state, and then the set is saved and emitted.
     */
    override fun getDictionaryWordListSelectedMode(): Observable<Set<GroupedWordDomain>> {
        return Observable.fromCallable {
            wordsGroupList.forEach { group ->
                group.selectedMode = SelectedMode.SELECTED_MODE_ACTIVATED_STATE_IS_SELECTED.state
                group.words?.forEach {
                    it.selectedMode = SelectedMode.SELECTED_MODE_ACTIVATED_STATE_IS_SELECTED.state!!
                }
            }
            wordsGroupList
        }
                .flatMap { saveSelectedDictionaryListToCache(wordsGroupList)
                        .andThen(Observable.just(wordsGroupList))
            }
    }

    /**
     * An empty cached set is treated as absent, so callers' switchIfEmpty or toSingle handle it
     * like a cache miss.
     */
    private fun getSelectedDictionaryListFromCache(): Maybe<Set<GroupedWordDomain>> {
        return memoryWithDiskCacheSource.get<Set<GroupedWordDomain>>("dictionary_selected_words_list", wordSelectedGroupItems)
                .filter { it.isNotEmpty() }
    }

    private fun saveSelectedDictionaryListToCache(listSelectedWords: MutableSet<GroupedWordDomain>): Completable {
         // Same key as the read above; every merge and every flag change is saved here.
         return memoryWithDiskCacheSource.put("dictionary_selected_words_list", listSelectedWords, wordSelectedGroupItems)
    }

    private fun saveRegroupedDictionaryListToCache(): Completable {
        return memoryWithDiskCacheSource.put("dictionary_words_list", wordsGroupList, wordSelectedGroupItems)
    }

    private fun getSavedFilterModel(): Maybe<WordsetFilter> {
        // The cache key comes from the words filter type.
        return memoryWithDiskCacheSource.get(FilterType.WORDS_TYPE.cacheKey, dictionaryFilterModel)
    }

    /**
     * True only when the last accumulated group is the final group of the latest response and all
     * its words are loaded. For example, finalGroup "X" and a last group X holding 20 words with
     * countWords 20 gives true, while 19 words gives false; an empty list gives false.
     */
    override fun checkIsLastItemInWholeListWords(): Single<Boolean> {
        return Single.fromCallable {
            val lastGroup = wordsGroupList.lastOrNull()
            // ?: binds tighter than >=, so a null word list counts as 0.
            finalGroup == lastGroup?.groupTitle &&
                (lastGroup.words?.size ?: 0 >= lastGroup.countWords)
        }
    }

    /**
     * Resets only paging and in-memory state; finalGroup, the selected word id, the force-load
     * flag and the disk-cached lists stay as they are.
     */
    override fun clearCacheData(): Completable {
        return Completable.fromCallable {
            offsetIdWords = null
            // The next request starts with the group name "start".
            dateGroupRequestParam.groupName = "start"
            wordsGroupList.clear()
            rolledUpState.clear()
        }
    }

    /**
     * Sends a single request entry built with the delete action and mode, passing the caller's
     * word ids and group names as given.
     */
    override fun removeWordsFromDictionary(wordsId: List<Long>, groupName: List<String>): Single<WordChangeStateResponse> {
        return api.deleteWordsFromUserDictionary(createDictionaryDeleteWordsRequest(wordsId, groupName))
    }

    override fun selectWordsItemForChangeStatus(wordsItem: WordsItem): Completable {
        return Completable.fromAction { selectedForChangeStatusWordsItem = wordsItem }
    }

    override fun getSelectedForChangeStatusWordsItem(): Maybe<WordsItem> {
        // A null stored item makes the Maybe complete empty.
        return Maybe.fromCallable { selectedForChangeStatusWordsItem }
    }

    /**
     * Uses the same request shape as deletion, with the training id as the action, training mode
     * and the given wordsetId; null id or group sets are sent as null.
     */
    override fun sendWordsToTraining(trainingId: String, listWordsId: Set<Long>?, listGroup: Set<String>?, wordsetId: Long): Single<WordChangeStateResponse> {
        return api.sendWordsToTraining(createDictionarySendWordsToTrainingsRequest(trainingId, listWordsId, listGroup, wordsetId))
    }

    private fun createDictionaryDeleteWordsRequest(listWordsId: List<Long>, listGroup: List<String>) : SetWordStatusRequest {
        // The 1 sits in the position where the training request passes wordsetId.
        return SetWordStatusRequest(arrayOf(SetWordStatusRequestData(
                SetWordRequestActions.DELETE.value, ModeRequest.DELETE.mode, 1,
                listWordsId, listGroup)
        ))
    }

    private fun createDictionarySendWordsToTrainingsRequest(training: String, listWordsId: Set<Long>?, listGroup: Set<String>?, wordsetId: Long) : SetWordStatusRequest {
        return SetWordStatusRequest(arrayOf(SetWordStatusRequestData(
                training, ModeRequest.TRAINING.mode, wordsetId,
                listWordsId?.toMutableList(),
                listGroup?.toMutableList())))
    }

    companion object {
        const val DEFAULT_DATE_GROUP_STEP = 1
    }
}
