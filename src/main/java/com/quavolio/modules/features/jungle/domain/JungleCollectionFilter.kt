package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE

/**
 * What a jungle material list asks for; downloadedOnly true reads the materials on the device.
 */
data class JungleCollectionFilter(
    val collectionSetMode: JUNGLE_TYPE?,
    val categoryId: String?,
    val categoryType: String?,
    val level: Int?,
    val searchTitle: String?,
    val sidebarFilterId: String?,
    val channelId: Long? = null,
    val downloadedOnly: Boolean? = null,
    val collectionTagId: String? = null
)
