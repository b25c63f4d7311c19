/*
 * Declares the Jungle operations for the menu, collections, filtered search and paging, learning
 * status, downloaded content and saved selections, all as RxJava types. Reads come back as Single,
 * except getLoadedOrCachedContentMaterial, a Maybe that may complete empty. The save methods
 * report through Single<Boolean> or Completable.
 */
package com.quavolio.modules.features.jungle.data.repository

import com.quavolio.android.clean.models.JungleModel
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.data.response.JungleCategoryNetworkType
import com.quavolio.modules.features.jungle.data.response.JungleCategoryTypeResponse
import com.quavolio.modules.features.jungle.data.response.JungleCollectionResponse
import com.quavolio.modules.features.jungle.data.response.JungleCollectionsResponse
import com.quavolio.modules.features.jungle.domain.JungleCollectionFilter
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionsDomainWithOffset
import com.quavolio.modules.features.jungle.domain.dto.JungleUserMenuWithLoadedCountDomain
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Jungle categories, collections, search and downloaded content items.
 */
interface IJungleCategoryCollectionsRepository {
    fun getMenuJungleItems(): Single<JungleUserMenuWithLoadedCountDomain>
    fun getRecommendedCollectionsItems(category: JungleMenuCategoryNetwork, perPage: Int?): Single<JungleCollectionsResponse>
    fun getAllCollectionsItems(category: JungleMenuCategoryNetwork, perPage: Int?): Single<JungleCollectionResponse>
    fun getSelectedCategory(category: JungleMenuCategoryNetwork, perPage: Int?): Single<JungleCategoryTypeResponse>
    /**
     * Paging here takes a collection id and a numeric offset, while the filter methods below take
     * a string offset id that may be null.
     */
    fun loadAdditionalItems(idCollection: Long, idOffset: Int): Single<JungleCollectionsResponse>
    /**
     * perPage is required here but nullable in the category methods above.
     */
    fun getCollectionByFilter(filter: JungleCollectionFilter, offsetId: String?, perPage: Int): Single<JungleCollectionsDomainWithOffset>
    fun getListMaterialTitle(filter: JungleCollectionFilter, offsetId: String?, perPage: Int): Single<List<String>>
    /**
     * The result maps item ids to their status, and a status can be null.
     */
    fun changeLearningStatus(itemId: Long, currentLevel: String): Single<Map<Long, LearningMaterialStatus?>>
    fun getContentMaterialTypeByIdWithSelect(itemId: Long): Single<JungleCategoryNetworkType>
    fun deleteLoadedContentMaterialById(contentId: Int): Completable
    fun getLoadedOrCachedContentMaterial(): Maybe<JungleModel.ContentItem.Item>
    fun saveSelectedCategory(id: String): Single<Boolean>
    fun saveSelectedItem(item: MainItemCard): Single<Boolean>
    /**
     * The category is passed together with the id, unlike saveSelectedCategory, which takes the id
     * alone.
     */
    fun saveSelectedCategoryIdWithCategory(idItem: String, category: JungleMenuCategoryNetwork): Single<Boolean>
    fun saveSelectedCollectionId(collectionChanelId: Long): Completable
    fun saveSelectedCollectionIdWithType(idItem: Long, category: JungleMenuCategoryNetwork, collectionCategoryMode: JUNGLE_TYPE?): Single<Boolean>
}

