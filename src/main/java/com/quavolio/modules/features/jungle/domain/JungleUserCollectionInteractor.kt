/*
 * Builds the user's collection menu as MainCardView cards and records which category id the user
 * picked. Both calls go to the category collections repository and return its Single with nothing
 * cached here.
 */
package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle_text.data.mappers.mapperToBaseCollectionMenuItem

import io.reactivex.Single

class JungleUserCollectionInteractor(
    var jungleCategoryCollectionRepository: IJungleCategoryCollectionsRepository

) : IJungleUserCollectionInteractor {

    /**
     * Each list the repository emits is turned into cards by mapperToBaseCollectionMenuItem, and
     * repository errors pass through unchanged.
     */
    override fun getMenuItems(): Single<List<MainCardView>> {
        return jungleCategoryCollectionRepository.getMenuJungleItems()
            .map {
                mapperToBaseCollectionMenuItem(it)
            }
    }

    /**
     * Nothing is read back. The given networkId is stored under the JUNGLE_MENU_CATEGORY_USER
     * category, and the repository's Boolean is returned as is.
     */
    override fun getSelectedUserMenuItems(networkId: String): Single<Boolean> {
        return jungleCategoryCollectionRepository.saveSelectedCategoryIdWithCategory(
            networkId,
            JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER
        )
    }
}
