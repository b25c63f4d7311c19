/*
 * Promo banner data; keying offer links by platform allows at most one link per platform.
 */
package com.quavolio.next.core.model.promo_banner

data class PromoBanner(
    val id: Int,
    val imageUrl: String,
    val offerLinks: Map<OfferLinks.PlatformType, OfferLinks>,
    val specifications: List<Specifications>,
    val bannerType: BannerType
)
