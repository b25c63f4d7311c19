/*
 * Gson model of one promo banner, joining its image URL, per-platform offer links, display
 * specifications and banner type under a numeric id.
 */
package com.quavolio.next.data.source.network.dto.promo_banner

import com.google.gson.annotations.SerializedName

data class PromoBannerDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("offer_links")
    val offerLinks: List<OfferLinksDto>,
    @SerializedName("specifications")
    val specifications: List<SpecificationsDto>,
    @SerializedName("banner_type")
    val bannerType: BannerTypeDto
)
