package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * One section of a jungle category page with its collections and channels.
 */
data class JungleCategoryContentItemResponse(
        @SerializedName(value = "name", alternate = ["categoryName"]) var categoryName: String,
        @SerializedName("categoryContentGroup") var categoryContentGroup: List<JungleGroupItemResponse> = emptyList()
)
