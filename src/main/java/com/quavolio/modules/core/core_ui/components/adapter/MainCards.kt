package com.quavolio.modules.core.core_ui.components.adapter

import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork

/** A jungle channel, collection or category card; [key] is the network key of a category item. */
data class MainItemCard(
    val id: Long,
    private val cardKind: CardType,
    val title: String,
    val categoryType: JungleMenuCategoryNetwork,
    val contentCount: Int,
    val imgUrl: String,
    val type: JUNGLE_TYPE? = null,
    val key: String? = null
) : MainCardView {
    override fun getCardType(): CardType = cardKind
}

/** An entry of the user's jungle menu ([title] and [imageIcon] are resources). */
data class MainCardMenu(
    val id: Long,
    private val cardKind: CardType,
    val title: Int,
    val count: Int,
    val imageIcon: Int?,
    val networkId: String,
    val language: String?
) : MainCardView {
    override fun getCardType(): CardType = cardKind
}

/** The card at the end of the user's jungle menu showing how many materials are downloaded. */
data class LoadingCardMenu(
    val loadedCount: Int,
    private val cardKind: CardType
) : MainCardView {
    override fun getCardType(): CardType = cardKind
}
