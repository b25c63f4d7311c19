/*
 * Loads pages of jungle learning materials for a menu category, and also selects items, toggles
 * learning status and deletes downloaded content. Every list request goes through
 * groupFilterSearchParam, which builds a repository filter according to the category kind. It maps
 * the returned page to a ContentItem and saves the page's offset, search text and filter in the
 * instance's mutable fields. searchItemsByParam clears the offset before it runs, so it starts a
 * fresh list. loadAdditionalItems replays the saved offset, search and filter to fetch the next
 * page. Network categories other than all-material read the selected collection from the
 * memory/disk cache.
 */
package com.quavolio.modules.features.jungle.domain

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.android.clean.models.jungleCategoryIdType
import com.quavolio.android.clean.models.jungleCollectionContentSelectedItem
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionsDomainWithOffset
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategory
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryLoaded
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleMaterialListItem
import com.quavolio.modules.features.wordset.presentation.view.dialog.ComplexityFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.JungleComplexityFilter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The three vars below are shared by every list method, so interleaved searches on one instance
 * overwrite each other's paging position.
 */
class JungleSearchItemsInteractor(
        var jungleRepository: IJungleCategoryCollectionsRepository,
        var jungleBookRepository: IJungleBookRepository,
        var loadingMaterialsInteractor: IJungleLoadingMaterialsInteractor,
        var memoryCacheSource: IMemoryWithDiskCacheSource,
        var collectionsInteractor: INeoJungleCategoryCollectionsInteractor
) : IJungleSearchItemsInteractor {

    companion object {
        /**
         * Page size sent as the limit with every repository request, title lookups included.
         */
        const val PER_PAGE_COUNT = 30
    }

    /**
     * Offset returned with the last loaded page, sent back to the repository to continue from
     * there; searchItemsByParam sets it to null before a new search.
     */
    var offsetId: String? = null
    /**
     * Search text and filter of the last successful page, replayed by loadAdditionalItems so the
     * next page matches the current query.
     */
    var lastSearchResult: String? = null
    var filterLastResult: JungleComplexityFilter? = null


    /**
     * Clearing the offset first makes the request start over instead of continuing the previous
     * result list.
     */
    override fun searchItemsByParam(categoryType: JungleMenuCategory, search: String?, filter: JungleComplexityFilter?): Single<JungleModel.ContentItem> {
        offsetId = null
        return groupFilterSearchParam(categoryType, search, filter)
    }

    /**
     * Before any search has succeeded, all three saved values are null, so this loads an
     * unfiltered page with no offset.
     */
    override fun loadAdditionalItems(category: JungleMenuCategory): Single<JungleModel.ContentItem> {
        return groupFilterSearchParam(category, lastSearchResult, filterLastResult)
    }

    /**
     * Emits true once the item has been written under the selected-item key; a failed write is
     * emitted as the error instead.
     */
    override fun selectMaterial(item: JungleModel.ContentItem.Item): Single<Boolean> {
        return memoryCacheSource.put("jungle_collection_content_item", item, jungleCollectionContentSelectedItem).toSingleDefault(true)
    }

    /**
     * andThen subscribes to the book check only after the write completes, and the emitted Boolean
     * is that check's result.
     */
    override fun selectMaterialWithCheckItFullyLoaded(item: JungleModel.ContentItem.Item): Single<Boolean> {
        return memoryCacheSource.put("jungle_collection_content_item", item, jungleCollectionContentSelectedItem)
                .andThen(jungleBookRepository.checkIsBookFullyDownloaded(item.id.toLong()))
    }

    /**
     * Passes null search and filter, which are then saved, so later loadAdditionalItems calls also
     * run without them.
     */
    override fun clearFilter(categoryType: JungleMenuCategory): Single<JungleModel.ContentItem> {
        return groupFilterSearchParam(categoryType, null, null)
    }

    override fun searchItemsTitles(categoryType: JungleMenuCategory, search: String?, filter: ComplexityFilter?): Single<List<String>?> {
        // defer matches the category and reads offsetId at subscription time rather than when this
        // method is called. This lookup does not update the saved paging state.
        return Single.defer {
            when (categoryType) {
                is JungleMenuCategoryNetwork -> getSavedSelectedCollection()
                        .flatMap {
                            jungleRepository.getListMaterialTitle(JungleCollectionFilter(it.collectionSetMode ?: JUNGLE_TYPE.JUNGLE_COLLECTION_TYPE, categoryType.netWorkId, it.networkId, filter?.idCode?.toInt(), search, null, downloadedOnly = null), offsetId, PER_PAGE_COUNT)
                        }
                is JungleMenuCategoryLoaded -> jungleRepository.getListMaterialTitle(JungleCollectionFilter(JUNGLE_TYPE.JUNGLE_SELECTION, null, "", filter?.idCode?.toInt(), search, null, downloadedOnly = true), offsetId, PER_PAGE_COUNT)
            }
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the Android main thread.
     */
    override fun changeLearningStatus(itemId: Long, currentLevel: Int): Single<Map<Long, LearningMaterialStatus?>> {
        return jungleRepository.changeLearningStatus(itemId, getUpdateStatus(currentLevel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeLoadedItemAndSearchByParam(removedItemId: Long, categoryType: JungleMenuCategory, search: String?, filter: JungleComplexityFilter?): Single<JungleModel.ContentItem> {
        // The search is only subscribed after the deletion completes, and it restarts from the
        // first page because searchItemsByParam clears the offset.
        return loadingMaterialsInteractor.deleteLoadedContent(removedItemId.toInt()).andThen(searchItemsByParam(categoryType, search, filter))
    }

    /**
     * Compares the saved collection's channelId with each top-level collection's itemId, then with
     * the ids of its nested collections, and returns the first matching title.
     */
    override fun getCategoryTitle(): Single<String> {
        return getSavedSelectedCollection()
                .flatMap { collectionItem ->
                    collectionsInteractor.getCollectionsItems().map { collectionsDomain ->
                        collectionsDomain.forEach { categoryDomain ->
                            categoryDomain.categoryContent.forEach { collection ->
                                if (collection.itemId == collectionItem.channelId) return@map collection.title
                                if (collection.collections.isNotEmpty()) {
                                    collection.collections.forEach {
                                        // return@map leaves both forEach loops at once and makes
                                        // this title the mapped value.
                                        if (it.id == collectionItem.channelId) return@map it.title
                                    }
                                }
                            }
                        }
                        // Reached only when no collection or nested collection matches.
                        return@map ""
                    }
                }
    }


    private fun groupFilterSearchParam(categoryType: JungleMenuCategory, search: String?, filter: JungleComplexityFilter?): Single<JungleModel.ContentItem> {
        // The saving step runs inside map, so a failed request leaves the previous offset, search
        // and filter untouched.
        return when (categoryType) {
            is JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_ALL_MATERIAL -> jungleRepository.getCollectionByFilter(
                    JungleCollectionFilter(JUNGLE_TYPE.JUNGLE_COLLECTION_TYPE, categoryType.netWorkId, "",
                            filter?.idCode?.toInt(), search, null, null, null, null), offsetId, PER_PAGE_COUNT)
                    .map {
                        updateOffsetAndLastSearchResult(it, filter, search)
                        mapJungleMaterialListItem(it.items)
                    }
            is JungleMenuCategoryLoaded -> jungleRepository.getCollectionByFilter(
                    JungleCollectionFilter(JUNGLE_TYPE.JUNGLE_SELECTION, null, "", filter?.idCode?.toInt(), search, null, null, true, null), offsetId, PER_PAGE_COUNT)
                    .map {
                        updateOffsetAndLastSearchResult(it, filter, search)
                        mapJungleMaterialListItem(it.items)
                    }
            else -> getSavedSelectedCollection().flatMap {
                // Every category outside the two branches above takes its mode, ids, channel and
                // tag from the saved collection; a null mode falls back to the collection type.
                jungleRepository.getCollectionByFilter(JungleCollectionFilter(
                        it.collectionSetMode ?: JUNGLE_TYPE.JUNGLE_COLLECTION_TYPE,
                        it.networkCategoryId, it.networkId, filter?.idCode?.toInt(), search, null, it.channelId, null, it.collectionItemTag),
                        offsetId, PER_PAGE_COUNT).map {
                    updateOffsetAndLastSearchResult(it, filter, search)
                    mapJungleMaterialListItem(it.items)
                }
            }
        }
    }

    private fun updateOffsetAndLastSearchResult(collectionsWithOffset: JungleCollectionsDomainWithOffset, filter: JungleComplexityFilter?, search: String?) {
        offsetId = collectionsWithOffset.offset
        filterLastResult = filter
        lastSearchResult = search
    }

    // Falls back to the collections category when nothing has been saved yet
    private fun getSavedSelectedCollection(): Single<JungleCategory.Network> {
        // defaultIfEmpty replaces an empty cache read with the fallback, so toSingle always has a
        // value to emit.
        return memoryCacheSource.get<JungleCategory.Network>("jungle_category_id_type", jungleCategoryIdType)
                .defaultIfEmpty(JungleCategory.Network(
                        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS.netWorkId, null, null))
                .toSingle()
    }

    /**
     * Toggles the status. NEW becomes LEARNING, LEARNING or LEARNED becomes NEW, and any other
     * level becomes LEARNING. For example, a currentLevel equal to LEARNED.value returns
     * NEW.networkId.
     */
    private fun getUpdateStatus(currentLevel: Int): String {
        return if (currentLevel == LearningMaterialStatus.NEW.value) LearningMaterialStatus.LEARNING.networkId
        else if (currentLevel == LearningMaterialStatus.LEARNING.value || currentLevel == LearningMaterialStatus.LEARNED.value) LearningMaterialStatus.NEW.networkId
        else LearningMaterialStatus.LEARNING.networkId
    }

}
