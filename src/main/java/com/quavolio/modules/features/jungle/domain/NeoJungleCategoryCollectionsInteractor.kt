package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.domain.dto.JungleGroupContentDomain
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle_text.data.mappers.mapFullJungleCollections
import io.reactivex.Single

/** The jungle collections grouped by category, as the collections menu lists them. */
class NeoJungleCategoryCollectionsInteractor(
    private val jungleRepository: IJungleCategoryCollectionsRepository
) : INeoJungleCategoryCollectionsInteractor {
    override fun getCollectionsItems(): Single<List<JungleGroupContentDomain>> =
        jungleRepository.getRecommendedCollectionsItems(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS, null)
            .map(::mapFullJungleCollections)

    override fun selectCollection(card: MainItemCard): Single<Boolean> =
        jungleRepository.saveSelectedCollectionIdWithType(card.id, card.categoryType, card.type)
}
