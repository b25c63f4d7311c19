package com.quavolio.next.data.source.network.dto.promo_banner

import com.google.gson.annotations.SerializedName

/**
 * The kind of a promo banner, as the server names it (e.g. "discount").
 */
data class BannerTypeDto(
    @SerializedName("type")
    val type: String
)
