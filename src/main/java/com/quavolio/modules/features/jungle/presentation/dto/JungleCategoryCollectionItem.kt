package com.quavolio.modules.features.jungle.presentation.dto

import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard

/** A titled row of cards of one jungle category. */
data class JungleCategoryCollectionItem(
    val categoryId: Long,
    val categoryType: JungleMenuCategoryNetwork,
    val title: String,
    val items: List<MainItemCard>
)
