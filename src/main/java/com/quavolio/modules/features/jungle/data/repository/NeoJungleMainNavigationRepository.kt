/*
 * Serves the jungle screens' data by combining four sources: the JungleApi network calls, a local
 * database of downloaded content, a string-keyed memory/disk cache, and a book-page database.
 * Reads that take a filter go to the local database when the filter asks for downloaded items
 * only, and to the network otherwise. Changing a learning status first goes through the network,
 * and the local rows are updated only after the server accepts it. The user's choices are written
 * to the cache under fixed keys so that later calls can read them back, for example selecting an
 * item and then reading it with getLoadedOrCachedContentMaterial. The user id and target language
 * come from the LoginManager singleton each time they are needed.
 */
package com.quavolio.modules.features.jungle.data.repository

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.JungleApi
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.android.clean.models.jungleCategoryIdType
import com.quavolio.android.clean.models.jungleCollectionContentSelectedItem
import com.quavolio.android.clean.models.jungleItemCard
import com.quavolio.android.clean.models.jungleNetworkIdType
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.data.request.ContentItemWithLearningStatus
import com.quavolio.modules.features.jungle.data.request.ContentSource
import com.quavolio.modules.features.jungle.data.request.GetJungleParseContentMaterial
import com.quavolio.modules.features.jungle.data.request.JungleCategoryCollectionOldRequest
import com.quavolio.modules.features.jungle.data.request.JungleCategoryCollectionRequest
import com.quavolio.modules.features.jungle.data.request.JungleContentUpdateLearningRequest
import com.quavolio.modules.features.jungle.data.request.LearningStatusEntity
import com.quavolio.modules.features.jungle.data.response.JungleCategoryNetworkType
import com.quavolio.modules.features.jungle.data.response.JungleCategoryTypeResponse
import com.quavolio.modules.features.jungle.data.response.JungleCollectionResponse
import com.quavolio.modules.features.jungle.data.response.JungleCollectionsResponse
import com.quavolio.modules.features.jungle.data.response.JungleUpdateItemLearningSuccess
import com.quavolio.modules.features.jungle.domain.JungleCollectionFilter
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionsDomainWithOffset
import com.quavolio.modules.features.jungle.domain.dto.JungleUserMenuWithLoadedCountDomain
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategory
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle_text.data.IJungleContentDatabaseSource
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleBookPageDatabaseSource
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleCollectionsItem
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleCommonMaterialItemResponse
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleContentEntities
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleContentEntitiesToTitles
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleContentItemEntity
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleUserAllCollectionsWithLoadedItem
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleUserLoadedCountToLoadedItem
import com.quavolio.modules.features.jungle_text.data.mappers.mapperJungleTitle
import com.quavolio.android.utils.NetworkUtils
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Holds no mutable fields of its own; any state shared between calls lives in the injected cache.
 * Three different save methods write to the key "jungle_category_id_type", so the latest of them
 * overwrites the others.
 */
class NeoJungleMainNavigationRepository(
    val jungleApi: JungleApi,
    val jungleContentDatabaseSource: IJungleContentDatabaseSource,
    val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    val databaseSource: IJungleBookPageDatabaseSource
) : IJungleCategoryCollectionsRepository {

    /**
     * Counts the user's downloaded items first and then asks the network for the user's category
     * menu, merging the two into one result. Only the network call has a fallback; if the count
     * fails, the Single fails and no request is sent.
     */
    override fun getMenuJungleItems(): Single<JungleUserMenuWithLoadedCountDomain> {
        // The login values are read when the chain is built, not when it is subscribed, so a later
        // subscription still uses the user who was current at build time.
        val loginModel = LoginManager.getInstance().loginModel
        val userId = loginModel.userId
        val learningLanguage = loginModel.targetLanguage

        val loadedLearningMaterialsWithMigrateOldDatabaseSingle =
            jungleContentDatabaseSource.getTotalContentItemCountInOldOrNewDatabase(
                userId,
                learningLanguage
            )

        // flatMap orders the work: the menu request starts only after the count has been emitted,
        // because the mapping needs that count.
        return loadedLearningMaterialsWithMigrateOldDatabaseSingle.flatMap { countTotalItems ->
            jungleApi.getJungleUserCategory(
                JungleCategoryCollectionRequest(
                    JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER.netWorkId,
                    null,
                    null,
                    null
                )
            )
                .map { model -> mapJungleUserAllCollectionsWithLoadedItem(model, countTotalItems) }
                .onErrorReturn {
                    // On a network error, the menu is built from the local count alone so
                    // downloaded content can still be shown offline; any other error is thrown
                    // again so the Single fails.
                    if (NetworkUtils.isNetworkError(it)) {
                        mapJungleUserLoadedCountToLoadedItem(countTotalItems)
                    } else {
                        throw it
                    }
                }
        }
    }

    /**
     * Asks for the first page of a category, because offset and sidebar filter are both null. A
     * null perPage is passed through unchanged.
     */
    override fun getRecommendedCollectionsItems(
        category: JungleMenuCategoryNetwork,
        perPage: Int?
    ): Single<JungleCollectionsResponse> {
        return jungleApi.getJungleCategory(
            JungleCategoryCollectionRequest(
                category.netWorkId,
                offset = null,
                sidebarFilterId = null,
                perPage = perPage
            )
        )
    }

    /**
     * Makes the same first-page request as getRecommendedCollectionsItems, but to the collection
     * endpoint, which has its own response type.
     */
    override fun getAllCollectionsItems(
        category: JungleMenuCategoryNetwork,
        perPage: Int?
    ): Single<JungleCollectionResponse> {
        return jungleApi.getJungleCollection(
            JungleCategoryCollectionRequest(
                category.netWorkId,
                offset = null,
                sidebarFilterId = null,
                perPage = perPage
            )
        )
    }

    /**
     * Makes the same first-page request again, this time to the category-type endpoint.
     */
    override fun getSelectedCategory(
        category: JungleMenuCategoryNetwork,
        perPage: Int?
    ): Single<JungleCategoryTypeResponse> {
        return jungleApi.getJungleCategoryType(
            JungleCategoryCollectionRequest(
                category.netWorkId,
                offset = null,
                sidebarFilterId = null,
                perPage = perPage
            )
        )
    }

    override fun loadAdditionalItems(
        idCollection: Long,
        idOffset: Int
    ): Single<JungleCollectionsResponse> {
        TODO("Not yet implemented")
    }

    override fun getCollectionByFilter(
        filter: JungleCollectionFilter,
        offsetId: String?,
        perPage: Int
    ): Single<JungleCollectionsDomainWithOffset> {
        // Only an explicit true selects the local path; a null downloadedOnly counts as false and
        // goes to the network.
        if (filter.downloadedOnly == true) {
            val level = filter.level
            val loginModel = LoginManager.getInstance().loginModel
            val userId = loginModel.userId
            val learningLanguage = loginModel.targetLanguage
            // The local queries get an empty string in place of a null search title, while the
            // network path below passes filter.searchTitle through unchanged, even when it is
            // null.
            val searchTitle = filter.searchTitle ?: ""
            // A null level uses the unfiltered local query; any other level is passed to the
            // filtered one. Both paths page with offsetId and perPage.
            return when (level) {
                null -> {
                    jungleContentDatabaseSource
                        .getContentItemsWithMigrateOldDatabaseIfExists(
                            searchTitle,
                            offsetId,
                            perPage,
                            userId,
                            learningLanguage
                        )
                        .map { contentList -> mapJungleContentEntities(contentList) }
                }
                else -> {
                    jungleContentDatabaseSource
                        .getFilteredContentItemsWithMigrateOldDatabaseIfExists(
                            searchTitle,
                            level,
                            offsetId,
                            perPage,
                            userId,
                            learningLanguage
                        )
                        .map { contentList -> mapJungleContentEntities(contentList) }
                }
            }
        }
        // On the network path every filter field goes into the request. idCollection is derived
        // from the collection mode and tag id.
        return jungleApi.getJungleItemsCategory(
            request = JungleCategoryCollectionOldRequest(
                idCategory = filter.categoryId,
                categoryType = filter.categoryType,
                filterByLevel = filter.level,
                currentOffsetId = offsetId,
                itemsCount = perPage,
                searchTitle = filter.searchTitle,
                idCollection = setCollectionsPrefix(filter)
            )
        )
            .map { collection -> mapJungleCollectionsItem(collection) }
    }

    // Collections are requested with the "c" prefix, themes with the bare tag id
    private fun setCollectionsPrefix(filter: JungleCollectionFilter): String? {
        // For example, collection mode with tag "42" gives "c42" and theme mode with tag "42"
        // gives "42". Collection mode with a null tag, or any other mode, gives null.
        return when(filter.collectionSetMode){
            JUNGLE_TYPE.JUNGLE_COLLECTION_TYPE -> if (filter.collectionTagId != null) "$COLLECTION_PREFIX${filter.collectionTagId}" else null
            JUNGLE_TYPE.JUNGLE_THEME_TYPE -> filter.collectionTagId
            else -> null
        }
    }

    override fun getListMaterialTitle(
        filter: JungleCollectionFilter,
        offsetId: String?,
        perPage: Int
    ): Single<List<String>> {
        // Splits on the same flag as getCollectionByFilter. The local queries here take no
        // offsetId or perPage, so in downloaded mode every matching title is returned and the
        // paging arguments have no effect.
        if (filter.downloadedOnly == true) {
            val level = filter.level
            val searchTitle = filter.searchTitle ?: ""
            return when (level) {
                null -> {
                    jungleContentDatabaseSource
                        .getContentItemsSearchedByQueryWithMigrateOldDatabaseIfExists(
                            searchTitle,
                            getCurrentUserId(),
                            getCurrentUserTargetLanguage()
                        )
                        .map { contentList -> mapJungleContentEntitiesToTitles(contentList) }
                }
                else -> {
                    jungleContentDatabaseSource
                        .getFilteredContentItemsSearchedByQueryWithMigrateOldDatabaseIfExists(
                            level,
                            searchTitle,
                            getCurrentUserId(),
                            getCurrentUserTargetLanguage()
                        )
                        .map { contentList -> mapJungleContentEntitiesToTitles(contentList) }
                }
            }
        }
        // Unlike getCollectionByFilter, this request does not set idCollection. The titles are
        // mapped from the response's data field.
        return jungleApi.getJungleSearchTitle(
            request = JungleCategoryCollectionOldRequest(
                idCategory = filter.categoryId,
                categoryType = filter.categoryType,
                filterByLevel = filter.level,
                currentOffsetId = offsetId,
                itemsCount = perPage,
                searchTitle = filter.searchTitle
            )
        ).map { mapperJungleTitle(it.data) }
    }

    /**
     * Sends a request with a single item. The result maps the content id of the response's first
     * success item to its status, or is an empty map when there is no success item.
     */
    override fun changeLearningStatus(
        itemId: Long,
        currentLevel: String
    ): Single<Map<Long, LearningMaterialStatus?>> {
        return jungleApi.changeLearningStatus(
            JungleContentUpdateLearningRequest(
                listOf(
                    ContentItemWithLearningStatus(
                        contentId = itemId,
                        stateList = LearningStatusEntity(currentLevel)
                    )
                )
            )
        ).map { response ->
            if (response.successItem.firstOrNull() != null) {
                // first() is called with !! because the list elements are nullable; the
                // firstOrNull check above has already proved the first element is non-null.
                mutableMapOf(
                    response.successItem.first()!!.contentId to findLearningMaterialStatus(
                        response.successItem.first()!!
                    )
                )
            } else
                emptyMap()
        }.flatMap { learningMaterialMap ->
            val learningMaterialStatus = learningMaterialMap[itemId]
            // The lookup uses the requested itemId. Local writes happen only when the returned
            // contentId equals it; otherwise the map is returned without touching the database.
            if (learningMaterialStatus != null) {
                // A NEW status also resets the book pages. mergeArray subscribes to both writes at
                // once, each on the io scheduler, and the map is emitted only after both complete;
                // if either write fails, the Single fails.
                if (learningMaterialStatus.value == LearningMaterialStatus.NEW.value) {
                    Completable.mergeArray(
                        databaseSource.setLearnedStatusNewForJungleBookPages(
                            itemId,
                            getCurrentUserId()
                        ).subscribeOn(Schedulers.io()),
                        jungleContentDatabaseSource.updateContentItemLearningMaterialStatus(
                            itemId.toInt(),
                            learningMaterialStatus.value,
                            getCurrentUserId(),
                            getCurrentUserTargetLanguage()
                        ).subscribeOn(Schedulers.io())
                    ).andThen(Single.just(learningMaterialMap))
                } else {
                    // Any other status updates only the content-item row, on whatever scheduler
                    // the subscriber provides.
                    jungleContentDatabaseSource.updateContentItemLearningMaterialStatus(
                        itemId.toInt(),
                        learningMaterialStatus.value,
                        getCurrentUserId(),
                        getCurrentUserTargetLanguage()
                    ).andThen(Single.just(learningMaterialMap))
                }
            } else {
                Single.just(learningMaterialMap)
            }
        }
    }

    /**
     * Fetches the parsed content, caches it as the selected item, and only then emits its type.
     * Because of that order, a caller that reacts to the type can read the item back straight away
     * with getLoadedOrCachedContentMaterial.
     */
    override fun getContentMaterialTypeByIdWithSelect(itemId: Long): Single<JungleCategoryNetworkType> =
        jungleApi.getParsedCommonContent(
            request = GetJungleParseContentMaterial(itemId, ContentSource.JUNGLE.contentType)
        ).flatMap {
            Single.just(mapJungleCommonMaterialItemResponse(itemId, it))
                .flatMapCompletable { collectionSelectedItem ->
                    memoryWithDiskCacheSource.put(
                        "jungle_collection_content_item",
                        collectionSelectedItem,
                        jungleCollectionContentSelectedItem
                    )
                }.andThen(
                    Single.fromCallable {
                        // The `it` here is the network response from the outer flatMap, because
                        // fromCallable's lambda has no parameter. Any category other than the book
                        // category, including an unknown one, is reported as video.
                        if (it.data.categoryType == JungleCategoryNetworkType.JUNGLE_CATEGORY_TYPE_BOOK.category) {
                            JungleCategoryNetworkType.JUNGLE_CATEGORY_TYPE_BOOK
                        } else {
                            JungleCategoryNetworkType.JUNGLE_CATEGORY_TYPE_VIDEO
                        }
                    }
                )
        }

    /**
     * Deletes only the row for the current user and target language.
     */
    override fun deleteLoadedContentMaterialById(contentId: Int): Completable {
        return jungleContentDatabaseSource.removeContentItem(
            contentId,
            getCurrentUserId(),
            getCurrentUserTargetLanguage()
        )

    }

    /**
     * If nothing is cached, the Maybe completes empty. Otherwise the downloaded copy of the same
     * id is preferred, and the cached item is used when the database lookup comes back empty. A
     * database error is passed downstream rather than replaced.
     */
    override fun getLoadedOrCachedContentMaterial(): Maybe<JungleModel.ContentItem.Item> {
        return memoryWithDiskCacheSource.get<JungleModel.ContentItem.Item>(
            "jungle_collection_content_item",
            jungleCollectionContentSelectedItem
        ).flatMap { collectionSelectedItem ->
            jungleContentDatabaseSource.getContentItemById(
                collectionSelectedItem.id,
                getCurrentUserId(),
                getCurrentUserTargetLanguage()
            ).map { selectedLoadedItem -> mapJungleContentItemEntity(selectedLoadedItem) }
                .switchIfEmpty(Maybe.just(collectionSelectedItem))
        }
    }

    /**
     * Matches the server's status string against each enum networkId. An unknown or unmatched
     * value becomes NEW, which in changeLearningStatus also triggers the book-page reset.
     */
    private fun findLearningMaterialStatus(successItem: JungleUpdateItemLearningSuccess): LearningMaterialStatus {
        return LearningMaterialStatus.values().firstOrNull { learningMaterialStatus ->
            learningMaterialStatus.networkId == successItem.stateList.learningStatus
        } ?: LearningMaterialStatus.NEW
    }

    /**
     * Turns the cache write into true on success. A failed write is reported as an error, never as
     * false.
     */
    override fun saveSelectedCategory(id: String): Single<Boolean> {
        return memoryWithDiskCacheSource.put(
            "jungle_content_category_id_key",
            id,
            jungleNetworkIdType
        )
            .toSingleDefault(true)
    }

    /**
     * Stores the whole card object, not just its id, under its own key.
     */
    override fun saveSelectedItem(item: MainItemCard): Single<Boolean> {
        return memoryWithDiskCacheSource.put("jungle_item_card", item, jungleItemCard)
            .toSingleDefault(true)
    }

    override fun saveSelectedCategoryIdWithCategory(
        idItem: String,
        category: JungleMenuCategoryNetwork
    ): Single<Boolean> {
        // Holds an item id and no channel, which marks a network item rather than a collection.
        val categoryIdType = JungleCategory.Network(
            networkCategoryId = category.netWorkId,
            networkId = idItem,
            channelId = null
        )
        return memoryWithDiskCacheSource.put(
            "jungle_category_id_type",
            categoryIdType,
            jungleCategoryIdType
        )
            .toSingleDefault(true)

    }

    override fun saveSelectedCollectionId(collectionChanelId: Long): Completable {
        // Uses a fixed collections category and the same id for both the channel and the tag, for
        // example 42 gives channelId 42 and tag "42". Unlike the other save methods, this one
        // returns the cache Completable directly.
        val jungleCategory = JungleCategory.Network(
            networkCategoryId = JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS.netWorkId,
            networkId = null,
            channelId = collectionChanelId,
            collectionItemTag = collectionChanelId.toString(),
            collectionSetMode = JUNGLE_TYPE.JUNGLE_COLLECTION_TYPE
        )
        return memoryWithDiskCacheSource.put(
            "jungle_category_id_type",
            jungleCategory,
            jungleCategoryIdType
        )

    }
    override fun saveSelectedCollectionIdWithType(
        idItem: Long,
        category: JungleMenuCategoryNetwork,
        collectionCategoryMode: JUNGLE_TYPE?
    ): Single<Boolean> {
        // Works like saveSelectedCollectionId, except that the caller chooses the category and the
        // mode; the mode may be null.
        val categoryIdType = JungleCategory.Network(
            networkCategoryId = category.netWorkId,
            networkId = null,
            channelId = idItem,
            collectionItemTag = idItem.toString(),
            collectionSetMode = collectionCategoryMode
        )
        return memoryWithDiskCacheSource.put(
            "jungle_category_id_type",
            categoryIdType,
            jungleCategoryIdType
        )
            .toSingleDefault(true)
    }

    /**
     * Read from LoginManager on every call. In changeLearningStatus it is therefore read after the
     * network response arrives.
     */
    private fun getCurrentUserId(): Int = LoginManager.getInstance().loginModel.userId

    private fun getCurrentUserTargetLanguage(): String =
        LoginManager.getInstance().loginModel.targetLanguage

    companion object{
        /**
         * Added before the collection tag id by setCollectionsPrefix, and only in collection mode.
         */
        const val COLLECTION_PREFIX = "c"
    }
}
