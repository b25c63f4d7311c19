package com.quavolio.modules.features.jungle.presentation.dto

import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE

/**
 * The jungle category, collection or channel the user picked, kept in the cache between screens.
 */
sealed class JungleCategory {
    data class Network(
        val networkCategoryId: String,
        val networkId: String?,
        val channelId: Long?,
        val collectionItemTag: String? = null,
        val collectionSetMode: JUNGLE_TYPE? = null
    ) : JungleCategory()
}
