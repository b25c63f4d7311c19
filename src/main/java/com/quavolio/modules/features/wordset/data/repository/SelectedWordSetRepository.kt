/*
 * Serves the words of the selected word set page by page, keeping paging state in memory and
 * mirroring the accumulated date groups and the selected word set in a memory-and-disk cache.
 * Network pages pass through getWordFromNetwork, which queues sound-file caching for each word
 * before emitting. Each page then goes to updateWordListAfterReceiveData, which merges it into
 * wordsGroupList, writes that set to cache and picks the group name and word offset for the next
 * request. saveSelectedWordset clears the paging state before storing the new set and its id, so
 * the next load starts again from "start" with no offset.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.wordList
import com.quavolio.android.clean.models.wordSelectedWordsetItems
import com.quavolio.android.clean.models.wordSetDomain
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.modules.core.CachingPolicy
import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.features.wordset.data.DateGroupRequestParam
import com.quavolio.modules.features.wordset.data.WordsDictionaryOffset
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import com.quavolio.modules.utils.extensions.removeDuplicates
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class SelectedWordSetRepository(val wordRepository: IWordRepository,
                                val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
                                val soundRepository: IFileRepository) : ISelectedUserWordSetRepository {

    /**
     * Kept only in memory and 0 until setSelectedWordId runs.
     */
    private var currentVisibleWordId: Long = 0

    /**
     * Used as the word set id whenever a caller passes null; 0 until saveSelectedWordset has run.
     */
    private var selectedWordSetId: Long = 0
    /**
     * Its groupName is sent with each grouped request; clearCacheData resets it to "start" and
     * updateOffsetForLoadingNew moves it forward.
     */
    private var dateGroupParam = DateGroupRequestParam()
    /**
     * Accumulates groups across pages in insertion order. updateWordListAfterReceiveData returns
     * this same object, so later merges also change what earlier callers received.
     */
    private var wordsGroupList = mutableSetOf<GroupedWordDomain>()
    /**
     * Null means the next request carries no word offset.
     */
    private var offsetIdWords: WordsDictionaryOffset? = null
    /**
     * Title of the last group in the most recent non-empty response, used to tell when no later
     * group remains.
     */
    private var finalGroup = ""

    override fun getDictionaryWordListWithoutGroup(forceCached: Boolean, wordsetId: Long?): Single<List<WordDomain>> {

        // Both branches run the data through updateWordListAfterReceiveData, so even cached groups
        // are merged again, written back and advance the paging state.
        if (forceCached) {
            return getRegroupedDictionaryListToCache()
                    .filter {
                        it.isNotEmpty()
                    }
                    .switchIfEmpty(getWordFromNetwork(wordsetId))
                    .map {
                        wordsGroupList = updateWordListAfterReceiveData(it)
                        return@map transformGroupedSetToList(it)
                    }
        } else {
            return getWordFromNetworkAndTransformToList(wordsetId)
        }
    }

    private fun getWordFromNetworkAndTransformToList(wordsetId: Long?): Single<List<WordDomain>> {

        return getWordFromNetwork(wordsetId)
                .map {
                    wordsGroupList = updateWordListAfterReceiveData(it)
                    return@map transformGroupedSetToList(it)
                }
    }

    private fun getWordFromNetwork(wordsetId: Long?): Single<Set<GroupedWordDomain>> {

        // With wordsetId null this asks for selectedWordSetId, using the current offset and group
        // name.
        return wordRepository.getUserWordSetWordsGrouped(wordsetId
                ?: selectedWordSetId, offsetIdWords,
                dateGroupParam.groupName, CachingPolicy.LOAD_NETWORK_NOT_READ_NOT_WRITE_CACHE)
                .flatMap {
                    // Each word with a sound URL gets its file queued for caching, and words
                    // without one complete at once. The set is emitted only after every one of
                    // these completes, so a failure there fails the whole load.
                    Observable.fromIterable(it)
                            .flatMapCompletable {
                                Observable.fromIterable(it.words)
                                        .flatMapCompletable {
                                            it.soundUrl?.let { url -> soundRepository.addNewFileToCacheAndStartLoading(url) } ?: Completable.complete()
                                        }
                            }
                            .andThen(Single.just(it))
                }
    }

    /**
     * Flattens the groups in iteration order, so words stay grouped and follow group order.
     */
    private fun transformGroupedSetToList(set: Set<GroupedWordDomain>): List<WordDomain> {

        val list = arrayListOf<WordDomain>()
        for (elementGrouped in set) {
            list.addAll(elementGrouped.words)
        }
        return list
    }

    override fun getGlobalWordsetWordList(id: Long): Single<List<WordDomain>> {

        // The list is written to cache first, then the sound files are queued, and only then is
        // the list emitted.
        return wordRepository.getWordsFromGlobalWordSet(id)
                .flatMap {
                    saveGlobalWordSetWordsToCache(it)
                            .andThen(Single.just(it))
                }
                .flatMap {
                    Observable.fromIterable(it)
                            .flatMapCompletable {
                                it.soundUrl?.let { url -> soundRepository.addNewFileToCacheAndStartLoading(url) } ?: Completable.complete()
                            }
                            .andThen(Single.just(it))
                }

    }

    override fun saveSelectedWordset(wordset: WordSetDomain): Completable {
        // Clearing comes first, so no offset or group from the previous word set carries over into
        // the new one.
        return clearCacheData()
                .andThen(saveWordsetItemDomainToCache(wordset))
                .andThen(setSelectedWordSetId(wordset.wordSetId))
    }

    private fun setSelectedWordSetId(id: Long): Completable {

        return Completable.fromAction {
            selectedWordSetId = id
        }
    }

    override fun clearCacheData(): Completable {

        // Runs only on subscription. It does not reset selectedWordSetId or finalGroup.
        return Completable.fromCallable {
            offsetIdWords = null
            dateGroupParam.groupName = "start"
            wordsGroupList.clear()
        }
    }

    private fun updateWordListAfterReceiveData(wordGroups: Set<GroupedWordDomain>): MutableSet<GroupedWordDomain> {

        // An empty response returns a new empty set and leaves wordsGroupList, finalGroup and the
        // offset unchanged.
        if (wordGroups.isNotEmpty()) {
            finalGroup = wordGroups.last().groupTitle
            wordGroups.filter { it.words.isNotEmpty() }
                    .forEach {
                        // Groups already held under the same title are merged into. Groups
                        // that are not yet held are added.
                        val held = wordsGroupList.firstOrNull { gr -> gr.groupTitle == it.groupTitle }
                        if (held == null) wordsGroupList.add(it) else held.words.removeDuplicates(it.words)
                    }
            // This cache write is subscribed to here, and the returned result does not wait for
            // it.
            saveRegroupedDictionaryListToCache()
                    .subscribe()

            // Must run after the merge, because it reads the last group of wordsGroupList.
            updateOffsetForLoadingNew(wordGroups)

            return wordsGroupList
        } else {
            return mutableSetOf()
        }
    }

    // Chooses the date group and the word offset for loading the next page.
    private fun updateOffsetForLoadingNew(wordGroups: Set<GroupedWordDomain>) {

        // With nothing accumulated there is no group to continue from, so the paging state stays
        // as it was.
        if (wordsGroupList.isEmpty()) {
            return
        }

        var isSwitchDateGroup = false
        // The most recently inserted group, which is the newest group held.
        val lastDateGroupCache = wordsGroupList.last()
        val lastDateGroupFromNetwork = wordGroups.firstOrNull { it.groupTitle == lastDateGroupCache.groupTitle }

        var lastWordId: Long?

        if ((lastDateGroupFromNetwork?.words?.size ?: 0) > 0) {
            // The response holds words for the newest cached group, so paging moves to the group
            // after it in the response, capped at the last one. For example, with response [A, B,
            // C] and cached last B the next group is C, and with cached last C it stays C.
            val nextGroupIndex = wordGroups.indexOfFirst { lastDateGroupCache.groupTitle == it.groupTitle }
            dateGroupParam.groupName = wordGroups.elementAt(if (nextGroupIndex >= wordGroups.size - 1) wordGroups.size - 1 else nextGroupIndex + 1).groupTitle

        } else if (lastDateGroupCache.words.size < lastDateGroupCache.countWords) {
            // The group is only partly loaded, for example 20 of 50 words, so the same group is
            // requested again.
            dateGroupParam.groupName = lastDateGroupCache.groupTitle

        } else if (lastDateGroupCache.groupTitle != finalGroup) {
            // The group is complete but not final, so paging moves to the group after the last
            // non-empty response group. For example, with [A, B, C] and only A non-empty the next
            // group is B.
            isSwitchDateGroup = true
            val nextGroupIndex = wordGroups.indexOfLast { it.words.isNotEmpty() }
            dateGroupParam.groupName = wordGroups.elementAt(if (nextGroupIndex >= wordGroups.size - 1) wordGroups.size - 1 else nextGroupIndex + 1).groupTitle

        } else if (lastDateGroupCache.groupTitle == finalGroup) {
            // The final group is fully loaded, so the same group name is kept.
            dateGroupParam.groupName = lastDateGroupCache.groupTitle
        }

        // The last word of the last non-empty response group, or null if every group was empty.
        lastWordId = wordGroups.lastOrNull { it.words.isNotEmpty() }?.words?.last()?.id

        if (isSwitchDateGroup) {
            // A new group starts without a word offset.
            offsetIdWords = null
        } else {
            if (offsetIdWords != null) {
                // Updates the existing offset object in place instead of replacing it.
                offsetIdWords!!.wordId = lastWordId
            } else {
                offsetIdWords = WordsDictionaryOffset(lastWordId)
            }
        }
    }

    override fun getSelectedWordSet(): Single<WordSetDomain> {
        // With nothing cached the Maybe is empty, and toSingle then signals
        // NoSuchElementException.
        return getSelectedWordsetDomainFromCache()
                .toSingle()
    }

    override fun setSelectedWordId(wordId: Long): Completable {
        return Completable.fromAction {
            currentVisibleWordId = wordId
        }
    }

    override fun getSelectedWordId(): Single<Long> {
        // Captures the value at call time, not at subscription.
        return Single.just(currentVisibleWordId)
    }

    private fun saveRegroupedDictionaryListToCache(): Completable {
        // Stores the live wordsGroupList under the key that getRegroupedDictionaryListToCache
        // reads.
        return memoryWithDiskCacheSource.put("cached_selected_wordset_words_list", wordsGroupList, wordSelectedWordsetItems)
    }

    private fun getRegroupedDictionaryListToCache(): Maybe<Set<GroupedWordDomain>> {
        return memoryWithDiskCacheSource.get("cached_selected_wordset_words_list", wordSelectedWordsetItems)
    }

    private fun saveWordsetItemDomainToCache(wordseItem: WordSetDomain): Completable {
        return this.memoryWithDiskCacheSource.put("cached_wordset_item_key", wordseItem, wordSetDomain)
    }

    private fun getSelectedWordsetDomainFromCache(): Maybe<WordSetDomain> {
        return memoryWithDiskCacheSource.get("cached_wordset_item_key", wordSetDomain)
    }

    override fun addWordsCount(addedWords: Int, learnedAddedWords: Int): Completable {
        // If no selected set is cached, the Maybe is empty and this completes without saving
        // anything.
        return getSelectedWordsetDomainFromCache()
                .flatMapCompletable {
                    saveWordsetItemDomainToCache(it.addWordsCountAndUpdatedCache(addedWords = addedWords, learnedAdded = learnedAddedWords))
                }
    }

    override fun removeWordsCount(countDeletedWords: Int, learnedDeletedWords: Int): Completable {
        return getSelectedWordsetDomainFromCache()
                .flatMapCompletable {
                    saveWordsetItemDomainToCache(it.updatedCountWords(countDeletedWords = countDeletedWords, learnedDeleted = learnedDeletedWords))
                }
    }

    override fun getGlobalWordSetWordListForceCache(): Single<List<WordDomain>> {
        // An empty cache yields an empty list, never an error.
        return getGlobalWordSetWordListFromCache()
                .switchIfEmpty(Single.just(emptyList()))
    }

    private fun saveGlobalWordSetWordsToCache(list: List<WordDomain>): Completable {
        return this.memoryWithDiskCacheSource.put("global_wordset_words_key", list, wordList)
    }

    private fun getGlobalWordSetWordListFromCache(): Maybe<List<WordDomain>> {
        return memoryWithDiskCacheSource.get("global_wordset_words_key", wordList)
    }
}
