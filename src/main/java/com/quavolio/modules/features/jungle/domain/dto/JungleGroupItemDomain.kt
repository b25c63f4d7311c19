package com.quavolio.modules.features.jungle.domain.dto

import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork

/**
 * A collection, theme or channel card of a jungle category, with its nested collections.
 */
data class JungleGroupItemDomain(
    val categoryId: Long,
    val chanelId: Long,
    val description: String,
    val title: String,
    val contentCount: Int,
    val imgUrl: String,
    val type: JUNGLE_TYPE,
    val collections: List<JungleCollectionItemDomain>,
    val itemId: Long?,
    val categoryType: JungleMenuCategoryNetwork? = null
)

data class JungleCollectionItemDomain(
    val id: Long,
    val title: String?,
    val categoryId: Long,
    val imgUrl: String?
)

/**
 * A collection or subcategory card; key is the subcategory key of the server, if any.
 */
data class JungleCollectionsItemCategoryDomain(
    val id: Long,
    val categoryId: Long,
    val title: String,
    val contentCount: Int,
    val imageUrl: String,
    val collections: List<JungleCollectionItemDomain>,
    val key: String? = null,
    val categoryType: JungleMenuCategoryNetwork? = null
)

data class JungleTypeCategoryDomain(
    val title: String,
    val categoryContent: List<JungleCollectionsItemCategoryDomain>
)
