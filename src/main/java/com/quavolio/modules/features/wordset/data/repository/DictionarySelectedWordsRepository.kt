/*
 * Keeps an in-memory set of checked dictionary words, one entry per date-category group, and
 * exposes Rx streams that add, remove, count and read those selections. Group toggles fetch the
 * full grouped word list from the dictionary repository to fill in word ids and counts, while
 * single-word toggles update the group's id set and create the entry on first use. Cache saves
 * write the grouped list or the search selection to the memory-and-disk cache first, then copy the
 * checked state into the words or into the selection set. checkedItems is mutable and is changed
 * inside deferred callables, so each Single acts on it only when subscribed.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.wordSearcSelectedGroupItems
import com.quavolio.android.clean.models.wordSelectedGroupItems
import com.quavolio.modules.core.corerepository.IDictionaryRepository
import com.quavolio.modules.features.wordset.data.repository.dto.DictionaryCheckedGroupWordsModel
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class DictionarySelectedWordsRepository constructor(
        var wordsRepository: IDictionaryRepository,
        val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IDictionarySelectedWordsRepository {

    // Checked words, grouped by date category
    var checkedItems: MutableSet<DictionaryCheckedGroupWordsModel> = mutableSetOf()

    override fun getDictionaryWordListSelectedMode(): Observable<Set<GroupedWordDomain>> {
        return wordsRepository.getDictionaryWordListSelectedMode()
    }

    override fun getCheckedWordsList(): Single<Set<DictionaryCheckedGroupWordsModel>> {
        // Emits the same mutable set object rather than a copy, so later toggles show through in
        // any set already emitted.
        return Single.fromCallable { checkedItems }
    }

    override fun updateGroupCheckedState(selectedGroup: HeaderDateCategoryItem, selectedState: Boolean):
            Single<Set<DictionaryCheckedGroupWordsModel>> {
        // Checking a group adds every word of that group and marks it full; unchecking drops the
        // group's whole entry, not just its ids.
        return when (selectedState) {
            true -> addAllWordsByGroups(selectedGroup)
            false -> removeCheckedGroup(selectedGroup)
        }
    }

    override fun updateWordCheckedState(selectedWordItem: WordsItem, selectedState: Boolean):
            Single<Set<DictionaryCheckedGroupWordsModel>> {
        // Deferring moves the choice of branch to subscription time, so the set is read in the
        // state it has then.
        return Single.defer {
            if (selectedState) addCheckedItems(selectedWordItem) else removeCheckedItems(selectedWordItem)
        }
    }

    override fun updateWordsCheckedStateSaveToCache(wordsWithGroupList: Set<GroupedWordDomain>):
            Single<Set<GroupedWordDomain>> {
        // The cache write completes first, then toSingle marks selectedMode on the very set passed
        // in and emits it, so callers get their own objects back, changed in place.
        return memoryWithDiskCacheSource.put("dictionary_selected_words_list", wordsWithGroupList, wordSelectedGroupItems)
                .toSingle { updateWordsCheckedStateByGroupDomain(wordsWithGroupList) }
    }


    override fun clearCheckedWordsAndGroupCache(): Completable {
        // The set is emptied only when the Completable is subscribed.
        return Completable.fromCallable { checkedItems.clear() }
    }

    override fun getSelectedWordsCount(): Single<Int> {
        return Single.fromCallable {
            var countWords = 0
            checkedItems.forEach {
                // A full group counts its stored group size, a partial one counts its ids; e.g. a
                // full group of 12 plus a partial group with 3 ids gives 15.
                countWords += if (it.isFullGroupSelected)
                    it.countWordsInGroup
                else
                    it.mapCheckedWordsId.size
            }
            countWords
        }
    }

    override fun getSelectedWordsWithGroupIdList(): Single<Set<DictionaryCheckedGroupWordsModel>> {
        return Single.fromCallable { checkedItems }
    }

    override fun saveSearchSelectedItem(wordsList: List<WordsItem>): Completable {
        return memoryWithDiskCacheSource.put("dictionary_search_selected_words_list", wordsList, wordSearcSelectedGroupItems)
                .andThen(Completable.fromAction {
                    // Each word joins the entry whose groupId equals its dateCategory; with no
                    // such entry a new partial entry holding only that id is made, leaving
                    // countWordsInGroup to the model's default.
                    wordsList.forEach { item ->
                            val dictionaryCheckedGroupWordsModel =
                                    checkedItems.firstOrNull { it.groupId == item.dateCategory }
                            if (dictionaryCheckedGroupWordsModel != null)
                                dictionaryCheckedGroupWordsModel.mapCheckedWordsId.add(item.id)
                            else
                                checkedItems.add(DictionaryCheckedGroupWordsModel(
                                        groupId = item.dateCategory,
                                        isFullGroupSelected = false,
                                        mapCheckedWordsId = mutableSetOf(item.id)))
                    }
                })
    }



    private fun removeCheckedGroup(selectedGroup: HeaderDateCategoryItem): Single<Set<DictionaryCheckedGroupWordsModel>> {
        return Single.fromCallable {
            val dictionaryCheckedGroupWordsModel =
                    checkedItems.firstOrNull {
                        it.groupId == selectedGroup.dateCategory
                    }
            // remove yields a Boolean and the elvis gives false when no entry exists; the value is
            // discarded by the map that follows.
            dictionaryCheckedGroupWordsModel?.let {
                checkedItems.remove(it)
            } ?: false
        }.map { checkedItems }
    }

    private fun removeCheckedItems(selectedWordItems: WordsItem): Single<Set<DictionaryCheckedGroupWordsModel>> {
        return Single.fromCallable {
            val itemCheckedGroup =
                    checkedItems.firstOrNull {
                        it.groupId == selectedWordItems.dateCategory
                    }
            // Removing one word always drops the full flag, so counting switches to ids; e.g. a
            // full group of 10 with 10 ids, after one uncheck, counts 9. A group with no entry is
            // left as is.
            itemCheckedGroup?.mapCheckedWordsId?.remove(selectedWordItems.id)
            itemCheckedGroup?.isFullGroupSelected = false
        }.map { checkedItems }
    }


    private fun addCheckedItems(selectedWordItems: WordsItem): Single<Set<DictionaryCheckedGroupWordsModel>> {
        return Single.defer {
            if (checkIsCheckedMapHasAddedGroup(selectedWordItems.dateCategory)) {
                val itemCheckedGroup =
                        checkedItems.firstOrNull {
                            it.groupId == selectedWordItems.dateCategory
                        }
                // The full flag is not touched here, so a group already marked full keeps counting
                // its stored group size.
                itemCheckedGroup?.mapCheckedWordsId?.add(selectedWordItems.id)
                Single.fromCallable { checkedItems }
            } else {
                // The first word of a new group needs the grouped list to learn that group's total
                // word count.
                getGroupAndCreateCheckedItem(selectedWordItems).map { checkedItems }
            }
        }
    }

    private fun checkIsCheckedMapHasAddedGroup(groupName: String): Boolean {
        // True when at least one entry has this groupId.
        return checkedItems.filter { it.groupId == groupName }.isNotEmpty()
    }

    private fun getGroupAndCreateCheckedItem(selectedWordItems: WordsItem): Single<Set<DictionaryCheckedGroupWordsModel>> {
        // If no group title matches the word's dateCategory, the new entry gets a count of 0.
        return wordsRepository.getDictionaryGroupWithWordsDomain()
                .map { wordsWithGroupDomain ->
                    val countWords =
                            wordsWithGroupDomain
                                    .firstOrNull { it.groupTitle == selectedWordItems.dateCategory }
                                    ?.countWords ?: 0

                    // Positional arguments: group id, group word count, not full, and a set with
                    // only this word's id.
                    checkedItems.add(DictionaryCheckedGroupWordsModel(
                            selectedWordItems.dateCategory,
                            countWords,
                            false,
                            mutableSetOf(selectedWordItems.id)))
                }
                .map { checkedItems }
    }

    private fun addAllWordsByGroups(selectedGroup: HeaderDateCategoryItem): Single<Set<DictionaryCheckedGroupWordsModel>> {
        return wordsRepository.getDictionaryGroupWithWordsDomain()
                .map { wordsWithGroupDomain ->
                    if (checkIsCheckedMapHasAddedGroup(selectedGroup.dateCategory)) {
                        updateCurrentGroup(wordsWithGroupDomain, selectedGroup)
                    } else {
                        addNewGroupWithAllWordsId(wordsWithGroupDomain, selectedGroup)
                    }
                }.map { checkedItems }
    }

    private fun updateCurrentGroup(wordsWithGroupDomain: Set<GroupedWordDomain>, selectedGroup: HeaderDateCategoryItem) {
        val allIdListFromGroup =
                wordsWithGroupDomain.firstOrNull { it.groupTitle == selectedGroup.dateCategory }
                        ?.words?.map { wordDomain -> wordDomain.id }

        // When the group title is absent from the list, nothing changes and the entry stays
        // partial.
        allIdListFromGroup?.let {
            checkedItems.forEach {
                if (it.groupId == selectedGroup.dateCategory) {
                    it.mapCheckedWordsId.addAll(allIdListFromGroup)
                    // The group was found above, so the count is refreshed from the current list.
                    it.countWordsInGroup = wordsWithGroupDomain
                            .firstOrNull { group -> group.groupTitle == selectedGroup.dateCategory }
                            ?.countWords ?: it.countWordsInGroup
                    it.isFullGroupSelected = true
                }
            }
        }
    }

    private fun addNewGroupWithAllWordsId(wordsWithGroupDomain: Set<GroupedWordDomain>, selectedGroup: HeaderDateCategoryItem): Boolean {
        val findItemGroup =
                wordsWithGroupDomain
                        .firstOrNull { it.groupTitle == selectedGroup.dateCategory }

        // A group missing from the list still becomes a full entry, with count 0 and an empty id
        // set, so it adds 0 to the selected count.
        return checkedItems.add(
                DictionaryCheckedGroupWordsModel(
                        selectedGroup.dateCategory,
                        findItemGroup?.countWords ?: 0,
                        true,
                        findItemGroup?.words?.map { wordDomain -> wordDomain.id }?.toMutableSet()
                                ?: mutableSetOf()
                ))
    }

    private fun updateWordsCheckedStateByGroupDomain(wordsList: Set<GroupedWordDomain>): Set<GroupedWordDomain> {
        wordsList.forEach { wordsWithGroup ->
            val itemCheckedGroup =
                    checkedItems.firstOrNull {
                        it.groupId == wordsWithGroup.groupTitle
                    }

            // Three cases: a full entry selects the group and all its words, a partial entry
            // selects words by id, no entry clears everything.
            if (checkIsCheckedMapHasAddedGroup(wordsWithGroup.groupTitle)
                    && itemCheckedGroup?.isFullGroupSelected == true) {
                restoreWordsItemStateByGroup(wordsWithGroup)
            } else if (checkIsCheckedMapHasAddedGroup(wordsWithGroup.groupTitle)
                    && itemCheckedGroup?.isFullGroupSelected != true) {
                restoreWordsItemByWordsId(wordsWithGroup, itemCheckedGroup)
            } else {
                // Groups with no checked entry have both the header and every word reset, clearing
                // flags left over from earlier passes.
                wordsWithGroup.selectedMode = false
                wordsWithGroup.words.forEach { wordsItem ->
                    wordsItem.selectedMode = false
                }
            }

        }
        return wordsList
    }

    private fun restoreWordsItemStateByGroup(groupedWordDomain: GroupedWordDomain) {
        groupedWordDomain.selectedMode = true
        groupedWordDomain.words.forEach {
            it.selectedMode = true
        }
        val itemCheckedGroup =
                checkedItems.firstOrNull {
                    it.groupId == groupedWordDomain.groupTitle
                }
        // Filling in every id lets a later single-word uncheck in this full group find and remove
        // its id.
        itemCheckedGroup?.mapCheckedWordsId?.addAll(groupedWordDomain.words.map {
            it.id
        })
    }

    private fun restoreWordsItemByWordsId(groupedWordDomain: GroupedWordDomain, itemCheckedGroup: DictionaryCheckedGroupWordsModel?) {
        // The header stays unchecked even when every word's id is present, since partial entries
        // are judged word by word.
        groupedWordDomain.selectedMode = false
        groupedWordDomain.words.forEach { wordDomain ->
            wordDomain.selectedMode = itemCheckedGroup?.mapCheckedWordsId?.contains(wordDomain.id) ?: false
        }
    }

}
