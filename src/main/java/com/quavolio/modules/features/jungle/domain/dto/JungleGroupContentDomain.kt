/*
 * Pairs a category title with its list of item entries.
 */
package com.quavolio.modules.features.jungle.domain.dto

data class JungleGroupContentDomain(
    var title: String,
    var categoryContent: List<JungleGroupItemDomain>
)
