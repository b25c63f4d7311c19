/*
 * Holds the road items, scroll index, premium flag, banner choice and the current and next
 * language levels for the progress map.
 */
package com.quavolio.modules.features.progressmap.presentation.dto

class ProgressMapState(
    val roadItems: List<ProgressMapRoadItem>,
    val stepItemPositionForShow: Int,
    val isPremium: Boolean,
    val bannerPicUrl: String?,
    val bannerType: BannerType,
    val langLevel: Int,
    val nextLangLevel: Int?,
) {

    /**
     * Only BannerPicture carries data; the other variants are singletons.
     */
    sealed class BannerType {
        data class BannerPicture(val pictureUrl: String) : BannerType()
        object BuyPremium : BannerType()
        object BuyPremiumTrial : BannerType()
        object Nothing : BannerType()
    }
}
