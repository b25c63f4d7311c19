package com.quavolio.modules.features.jungle.domain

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
}
