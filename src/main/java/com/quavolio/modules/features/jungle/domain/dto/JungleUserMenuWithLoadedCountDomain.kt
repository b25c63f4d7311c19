package com.quavolio.modules.features.jungle.domain.dto

import com.quavolio.android.R

/**
 * The user's jungle menu and the number of materials downloaded to the device.
 */
data class JungleUserMenuWithLoadedCountDomain(
    val items: List<JungleUserMenuItemDomain>,
    val loadedCount: Int
)

data class JungleUserMenuItemDomain(
    val id: Long,
    val networkId: String,
    val title: Int,
    val imageIcon: Int?,
    val count: Int,
    val language: String?
)

/**
 * Entries of the user's jungle menu; networkId is the key the server sends.
 */
enum class JungleCollectionUserMenuItem(val networkId: String, val title: Int, val image: Int) {
    JUNGLE_USER_MENU_LEARNING("learning", R.string.on_learning_all, R.drawable.ic_jungle_on_learning_all),
    JUNGLE_USER_MENU_LEARNED("learned", R.string.on_learning_learned, R.drawable.ic_jungle_on_learning_learned)
}
