package com.quavolio.modules.features.jungle.data.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for one jungle category page; null fields are left out of the request.
 */
data class JungleCategoryCollectionRequest(
    @SerializedName("idCategory") val idCategory: String,
    @SerializedName("offset") val offset: String?,
    @SerializedName("sidebarFilterId") val sidebarFilterId: String?,
    @SerializedName("perPage") val perPage: Int?
)
