package com.quavolio.next.data.source.network.dto.city

import com.google.gson.annotations.SerializedName

/** One catalog house, sent under the same key and fields as [HouseResponseDto]. */
data class HouseCatalogResponse(
    @SerializedName("Houses")
    val houses: HouseResponseDto.Houses
)
