package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * The subcategories of a jungle category (music genres, film kinds ...).
 */
data class JungleCategoryTypeResponse(
        @SerializedName("data") var data: List<JungleTypeItemResponse> = emptyList()
)
