package com.quavolio.modules.features.jungle.data.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for the materials of a category or collection, filtered by level and title.
 */
data class JungleCategoryCollectionOldRequest(
    @SerializedName("idCategory") val idCategory: String?,
    @SerializedName("categoryType") val categoryType: String?,
    @SerializedName("filterByLevel") val filterByLevel: Int?,
    @SerializedName("offsetId") val currentOffsetId: String?,
    @SerializedName("perPage") val itemsCount: Int,
    @SerializedName("search") val searchTitle: String?,
    @SerializedName("idCollection") val idCollection: String? = null
)
