/*
 * Gives the jungle menu as main cards, and a Boolean for a menu entry chosen by its networkId.
 */
package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView
import io.reactivex.Single

/**
 * The user's jungle menu and downloaded materials.
 */
interface IJungleUserCollectionInteractor {
    fun getMenuItems(): Single<List<MainCardView>>
    fun getSelectedUserMenuItems(networkId: String): Single<Boolean>
}

