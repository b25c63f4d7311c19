package com.quavolio.modules.features.jungle.domain.dto

/**
 * One page of materials; offset is the cursor for the next page.
 */
data class JungleCollectionsDomainWithOffset(
    val offset: String?,
    val items: MutableList<JungleCollectionsItemDomain>
)
