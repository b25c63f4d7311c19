package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * The groups of a jungle category page, one item per section.
 */
data class JungleCategoryContentResponse(
        @SerializedName("items") var items: List<JungleCategoryContentItemResponse> = emptyList()
)
