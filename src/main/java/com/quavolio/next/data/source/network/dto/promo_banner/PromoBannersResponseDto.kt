/*
 * Top-level promo banner response; Gson reads the "banners" array into this list.
 */
package com.quavolio.next.data.source.network.dto.promo_banner

import com.google.gson.annotations.SerializedName

data class PromoBannersResponseDto(
    @SerializedName("banners")
    val banners: List<PromoBannerDto>
)
