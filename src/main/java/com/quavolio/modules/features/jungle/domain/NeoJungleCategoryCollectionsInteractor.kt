/*
 * Every method goes through the collections repository. The collections list and the recommended
 * cards come from the same recommended-collections request with a null second argument, mapped in
 * two different ways. The categories are fetched one at a time for music, books and video and
 * merged into one list. Selecting a card stores its id, category type and card type and makes no
 * other request.
 */
package com.quavolio.modules.features.jungle.domain

import android.content.Context
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.domain.dto.JungleGroupContentDomain
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle_text.data.mappers.mapFullJungleCollections
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleAllSelectedTypeCategory
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleAllTypeCategoryItems
import com.quavolio.modules.features.jungle_text.data.mappers.mapJungleRecommendedCollectionsItem
import com.quavolio.modules.features.jungle_text.data.mappers.mapToBaseMainCardItem
import io.reactivex.Single

/** The jungle collections grouped by category, as the collections menu lists them, the recommended ones, and the kinds of music, books and video. */
class NeoJungleCategoryCollectionsInteractor(
    private val jungleRepository: IJungleCategoryCollectionsRepository
) : INeoJungleCategoryCollectionsInteractor {
    /**
     * Each call sends its own request, so getCollectionsItems and getRecommendedCollections never
     * share a result.
     */
    override fun getCollectionsItems(): Single<List<JungleGroupContentDomain>> =
        jungleRepository.getRecommendedCollectionsItems(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS, null)
            .map(::mapFullJungleCollections)

    override fun getRecommendedCollections(): Single<List<MainItemCard>> =
        jungleRepository.getRecommendedCollectionsItems(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS, null)
            .map(::mapJungleRecommendedCollectionsItem)
            .map { mapToBaseMainCardItem(it, JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS) }

    /**
     * Single.concat subscribes to the three requests one after another, so the merged list keeps
     * the order music, books, video. Each response is wrapped in a one-element list for the
     * mapper. If any request fails, the whole Single fails and no partial list is emitted.
     */
    override fun getCategories(context: Context): Single<List<JungleCategoryCollectionItem>> =
        Single.concat(CATEGORIES.map { category ->
            jungleRepository.getSelectedCategory(category, null)
                .map { mapJungleAllSelectedTypeCategory(listOf(it), category, context) }
        }).toList()
            .map { mapJungleAllTypeCategoryItems(it.flatten()) }

    override fun selectCollection(card: MainItemCard): Single<Boolean> =
        jungleRepository.saveSelectedCollectionIdWithType(card.id, card.categoryType, card.type)

    private companion object {
        // This order fixes the order of categories in getCategories.
        val CATEGORIES = listOf(
            JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_MUSIC,
            JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_BOOKS,
            JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_VIDEO_FILMS
        )
    }
}
